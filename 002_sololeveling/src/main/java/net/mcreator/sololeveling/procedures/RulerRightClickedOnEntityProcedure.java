/*
 * Handles a right click on an entity, acting only when that entity is in the
 * solo_leveling:rulers_land dimension. A ServerPlayer clicker gets the DialogMenu screen. The
 * clicker's DialogID and Talker variables are then set from the clicked entity, and each change is
 * synced on its own.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.DialogMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RulerRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:rulers_land"))) {
			if (sourceentity instanceof ServerPlayer _ent) {
				// The clicker's block position is written both into the menu's buffer and as the
				// extra data passed to openScreen.
				BlockPos _bpos = BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("DialogMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DialogMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// The class is read from the clicked entity's capability, not the clicker's. A class
			// containing "Brawl" or "Knight" selects dialog 7, and any other selects 1.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.contains("Brawl")
					|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.contains("Knight")) {
				{
					double _setval = 7;
					sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DialogID = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				{
					double _setval = 1;
					sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DialogID = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			{
				// Talker stores the clicked entity's m_20149_ string. These writes run even when
				// the clicker is not a ServerPlayer and no screen opened; they only need the
				// clicker to have the capability.
				String _setval = entity.m_20149_();
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Talker = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
