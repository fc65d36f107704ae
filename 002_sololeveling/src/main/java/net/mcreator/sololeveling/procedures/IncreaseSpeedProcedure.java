/*
 * Raises speed_limit by 10 and caps it at 100. It costs no stat point and does not consult
 * CanIncreaseProcedure.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit + 10;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed_limit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The cap applies after the raise has been synced. For example, 95 becomes 105 and is
		// synced, then is clamped to 100 and synced again. Any starting value of 90 or more ends
		// at 100.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit > 100) {
			{
				final double _setval = 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed_limit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
