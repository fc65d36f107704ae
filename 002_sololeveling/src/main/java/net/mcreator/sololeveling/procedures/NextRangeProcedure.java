/*
 * Steps cr_range up by one while it is below 30 and syncs the player capability after writing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextRangeProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check comes before the add, so 29 passes and becomes 30, after which further calls
		// leave 30 as it is.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_range < 30) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_range + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_range = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
