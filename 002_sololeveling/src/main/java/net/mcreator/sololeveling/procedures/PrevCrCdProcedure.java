/*
 * Lowers cr_cd in the entity's player-variables capability by one and calls syncPlayerVariables;
 * values at or below zero are not touched.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrCdProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd) > 0) {
			{
				// Subtract then round keeps steps whole, for example 1.2 becomes round(0.2) = 0
				// rather than a negative number.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
