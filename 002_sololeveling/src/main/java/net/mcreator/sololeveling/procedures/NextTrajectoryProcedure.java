/*
 * Steps cr_trajectory up by one while it is below 3 and syncs the player capability.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextTrajectoryProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With limit 3, the value goes from 0 to 3 in three calls and then stays at 3.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_trajectory < 3) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_trajectory + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_trajectory = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
