/*
 * Steps cr_repetition up by one while it is below 10 and syncs the player capability so the new
 * value is shared.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrRepetetionProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The value is checked before adding, so 9 passes and becomes 10, and a further call
		// leaves 10 as it is.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition < 10) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_repetition = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
