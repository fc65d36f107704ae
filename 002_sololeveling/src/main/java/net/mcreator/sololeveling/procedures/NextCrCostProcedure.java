/*
 * Increases cr_cost by one and syncs it, while the current value is below 3000. A null entity
 * returns at once.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost < 3000) {
			{
				// The result is rounded before storing, so 2999 becomes 3000 and further calls are
				// blocked. No write happens without the capability.
				double _setval = Math
						.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
