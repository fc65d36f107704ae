/*
 * Trades five points for five power, but only when CanCanIncreaseProcedure.execute returns true
 * for the entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PlusPlusPowerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// One gate check covers both writes, so points is reduced by 5 first and power raised by 5
		// second. Each write syncs on its own and is skipped without the capability. Example: 10
		// points and 2 power become 5 and 7.
		if (CanCanIncreaseProcedure.execute(entity)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 5;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power + 5;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
