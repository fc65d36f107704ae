/*
 * Lowers cr_animation in the entity's player-variables capability by one and calls
 * syncPlayerVariables, stopping at zero.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevAnimationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation) > 0) {
			{
				// Rounding after subtracting turns fractions into whole steps, for example 3.6
				// becomes round(2.6) = 3 and 0.3 becomes 0.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_animation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
