/*
 * When a player right-clicks the entity, opens the DialogMenu screen for that player. It then
 * records in the player's variables dialog ID 2 and the clicked entity's UUID string as the
 * talker, syncing each change.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.DialogMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ChoiJunginRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only server players get the screen. The clicker's block position goes to openScreen and
		// is written into the buffer for the server-side menu.
		if (sourceentity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("DialogMenu");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new DialogMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		{
			// The dialog variables are set on any source entity that has the capability, not only
			// on server players.
			double _setval = (double) 2;
			sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DialogID = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			// Talker holds the clicked entity's UUID as a string, which links the player's dialog
			// state to that entity.
			String _setval = (entity.getStringUUID());
			sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Talker = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
