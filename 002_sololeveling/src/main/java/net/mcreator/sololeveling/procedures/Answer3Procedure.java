/*
 * Handles the third dialog answer, following the same pattern as the other answers but with
 * ans3_continue and special3. If ans3_continue is 0 it calls m_6915_ on a player; otherwise
 * DialogID takes that value. Then special3 is copied into special_dialog_event, and
 * SpecialDialogEventActivateProcedure runs with the updated value.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Answer3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse returns a fresh PlayerVariables, so its
		// ans3_continue is read in place of the player's value. The writes inside ifPresent are
		// skipped.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ans3_continue == 0) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ans3_continue;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DialogID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The value is stored and synced before the activation call below, which depends on
			// special_dialog_event already being set.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special3;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special_dialog_event = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		SpecialDialogEventActivateProcedure.execute(world, entity);
	}
}
