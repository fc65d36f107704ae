/*
 * Steps cr_repetetion_delay up by one while it is below 10, then syncs the player capability.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrRepetitionDelayProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetetion_delay < 10) {
			{
				// The new value comes from a fresh read of the capability and is stored only if
				// the capability is present on the entity.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetetion_delay + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_repetetion_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
