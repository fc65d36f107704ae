/*
 * Steps cr_level_requirement up by one while it is below 10, writing through the player capability
 * and syncing it.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrLevelProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_level_requirement < 10) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_level_requirement + 1);
				// An entity without the capability is read as a new PlayerVariables, but ifPresent
				// skips the write, so nothing changes.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_level_requirement = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
