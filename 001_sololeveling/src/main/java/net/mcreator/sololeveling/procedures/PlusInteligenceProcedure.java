/*
 * Trades one point for one inteligence, but only when CanIncreaseProcedure.execute returns true
 * for the entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PlusInteligenceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check runs once before both writes, so points is lowered first and inteligence
		// raised second with no recheck in between. Values are read through a fallback
		// PlayerVariables but written only when the capability exists, and each write syncs
		// separately.
		if (CanIncreaseProcedure.execute(entity)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence + 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.inteligence = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
