/*
 * Lowers cr_cost in the entity's player-variables capability by one and calls syncPlayerVariables,
 * but only while it is above zero.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost) > 0) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost - 1);
				// If the entity has no capability, the fallback value is computed but ifPresent
				// writes nothing and no sync happens.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
