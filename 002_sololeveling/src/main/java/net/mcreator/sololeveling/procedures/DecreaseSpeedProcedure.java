/*
 * Lowers speed_limit by 10 and clamps it at 0, syncing after each write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit - 10;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed_limit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The clamp is a second write: from 5, the first write stores -5 and syncs, then this
		// stores 0 and syncs again. So any value from 0 to 10 ends at 0.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit < 0) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed_limit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
