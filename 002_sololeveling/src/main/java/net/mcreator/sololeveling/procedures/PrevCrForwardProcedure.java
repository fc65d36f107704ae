/*
 * Lowers cr_forward in the entity's player-variables capability by one, rounded to a whole number,
 * and calls syncPlayerVariables, leaving values at or below zero alone.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrForwardProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward) > 0) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward - 1);
				// The write and sync happen only when the capability is present, so a missing
				// capability changes nothing.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_forward = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
