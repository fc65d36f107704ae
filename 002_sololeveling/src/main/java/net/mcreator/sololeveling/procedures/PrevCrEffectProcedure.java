/*
 * Lowers cr_effect in the entity's player-variables capability by one and calls
 * syncPlayerVariables; the guard stops it once the value is zero or less.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_effect) > 0) {
			{
				// For a whole value such as 5 the result is 4; fractional values are rounded after
				// subtracting one.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_effect - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_effect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
