/*
 * Lowers cr_agillity_scale in the entity's player-variables capability by one, rounded to a whole
 * number, and calls syncPlayerVariables; a value at or below zero is left as is.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevAgillityScaleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_agillity_scale) > 0) {
			{
				// Math.round keeps the value whole, so 2.4 becomes round(1.4) = 1 and 0.5 becomes
				// round(-0.5) = 0, never negative.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_agillity_scale - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_agillity_scale = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
