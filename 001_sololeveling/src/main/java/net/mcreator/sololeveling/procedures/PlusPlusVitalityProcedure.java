/*
 * Trades five points for five vitality when CanCanIncreaseProcedure.execute allows it for the
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PlusPlusVitalityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A single check guards both steps, with points reduced by 5 before vitality is raised by
		// 5. Each value is written and synced separately, only when the capability is present.
		// Example: 8 points and 0 vitality become 3 and 5.
		if (CanCanIncreaseProcedure.execute(entity)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 5;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).vitality + 5;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vitality = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
