/*
 * Lowers cr_delay in the entity's player-variables capability by one, rounded to a whole number,
 * and calls syncPlayerVariables while the value is positive.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrDelayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_delay) > 0) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_delay - 1);
				// Only entities carrying the capability are written and synced, so others stay
				// unchanged.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
