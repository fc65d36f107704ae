/*
 * Steps cr_vitallity_scale up by one while it is below 200, then syncs the player capability.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextVitallityScaleProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_vitallity_scale < 200) {
			{
				// The rounded sum is computed before the lambda because a lambda can only capture
				// an effectively final local; 199 gives 200.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_vitallity_scale
						+ 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_vitallity_scale = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
