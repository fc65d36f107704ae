/*
 * Prepares a player when the login event fires, or through the public execute without an event.
 * Skill_slots and learned_skills_save are seeded at once. A job queued with queueServerWork and a
 * delay of 100 later fills the shared shop and marks the player as loaded. Last, an empty "skill"
 * file is created under the directory given by GetGameDirectoryProcedure.
 */
package net.mcreator.sololeveling.procedures;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JoinWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		File file = new File("");
		// The queued lambda keeps world and entity and reads them only when it runs, after the
		// code below has finished.
		SoloLevelingMod.queueServerWork(100, () -> {
			// The shop is rebuilt when set_shop is false, or when entry 1 from
			// ReturnItemListProcedure has the same item as ItemStack.f_41583_.
			if ((SoloLevelingModVariables.MapVariables.get(world).set_shop == false
					|| ReturnItemListProcedure.execute(world, 1).m_41720_() == ItemStack.f_41583_.m_41720_())) {
				{
					boolean _setval = (boolean) true;
					// set_shop is raised and synced before SetShopItemsProcedure runs.
					SoloLevelingModVariables.MapVariables.get(world).set_shop = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				SetShopItemsProcedure.execute(world);
			}
			boolean loaded = true;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.loaded = loaded;
				capability.syncPlayerVariables(entity);
			});
		});
		// Seeding only happens while skill_slots has the same item as the f_41583_ stack, so later
		// logins keep the stored slots. Each field gets its own m_41777_() copy of a new
		// Blocks.f_50039_ stack.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
				.m_41720_() == ItemStack.f_41583_.m_41720_()) {
			{
				ItemStack _setval = new ItemStack(Blocks.f_50039_);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slots = _setval.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(Blocks.f_50039_);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.learned_skills_save = _setval.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		file = new File((GetGameDirectoryProcedure.execute(world)), File.separator + "skill");
		if (!file.exists()) {
			try {
				// The parent directories are created first so that createNewFile has a directory
				// to write into; an IOException is printed and the login goes on.
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
