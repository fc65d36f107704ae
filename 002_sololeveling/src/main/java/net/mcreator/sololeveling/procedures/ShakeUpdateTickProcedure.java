/*
 * Drives a camera shake through the synced player-variables capability. While shaking_on is
 * positive, it counts down by one per call and view_angle drifts by a random amount between -2 and
 * 2, damped by 0.8 once it passes 6 in either direction. Once shaking_on is no longer positive,
 * the angle snaps back to 0. Every write is followed by a sync of the variables, and an entity
 * without the capability reads a fresh default and has nothing written.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ShakeUpdateTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).shaking_on > 0) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).shaking_on - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shaking_on = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).view_angle
						+ Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.view_angle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Example: an angle of 5.5 drifting by +1.5 reaches 7, which exceeds 6 and is damped
			// to 5.6, pulling the shake back toward the ±6 band.
			if (Math.abs((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).view_angle) > 6) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).view_angle * 0.8;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.view_angle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				// Resets view_angle to 0 once the shake has ended.
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.view_angle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
