/*
 * Steps cr_particles up by one while it is below 7 and syncs the player capability.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextParticlesProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With limit 7, seven calls take the value from 0 to 7, and an eighth call changes
		// nothing.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_particles < 7) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_particles + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_particles = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
