/*
 * Lowers cr_repetition by one while it is above zero, then calls syncPlayerVariables after the
 * write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrRepetetionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition) > 0) {
			{
				// The result is rounded, so 4 becomes 3 and 2.6 becomes 2. With no capability
				// present, nothing is written.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_repetition = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
