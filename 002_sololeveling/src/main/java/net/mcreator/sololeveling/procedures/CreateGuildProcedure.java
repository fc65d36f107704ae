/*
 * Creates a guild with a generated name for the player and marks the player as its owner. It first
 * makes sure the world's guilds stack exists. It then keeps calling GenerateGuildNameProcedure
 * until the guild tag holds no string under the player's guild_name. Finally it writes zeroed
 * "_cleared_gates" and "_prestige" counters and a "guild" marker for that name.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CreateGuildProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the guilds stack holds the same item as ItemStack.f_41583_, it is replaced by a new
		// block stack, so the tag writes below have a stack to live on.
		if (SoloLevelingModVariables.MapVariables.get(world).guilds.m_41720_() == ItemStack.f_41583_.m_41720_()) {
			SoloLevelingModVariables.MapVariables.get(world).guilds = new ItemStack(Blocks.f_50069_).m_41777_();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		GenerateGuildNameProcedure.execute(entity);
		// regenerate while the generated name is already taken
		while (!SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128461_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
				.equals("")) {
			GenerateGuildNameProcedure.execute(entity);
		}
		SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
				.m_128347_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates",
						0);
		SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_prestige", 0);
		// Storing the non-empty "guild" under the bare name makes the loop above treat this name
		// as taken on any later call.
		SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128359_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name, "guild");
		// One sync covers all three entries written above.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		{
			// Ownership is set last, after the guild entries have been synced.
			boolean _setval = true;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_owner = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
