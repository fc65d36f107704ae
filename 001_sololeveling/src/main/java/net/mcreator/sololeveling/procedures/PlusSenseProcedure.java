/*
 * Spends one stat point to raise sense by one, but only when CanIncreaseProcedure.execute approves
 * the entity; a null entity changes nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PlusSenseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (CanIncreaseProcedure.execute(entity)) {
			{
				// Reads use orElse, so a missing capability reads as fresh defaults while
				// ifPresent skips the write and nothing changes.
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This read sees points already lowered; points 3 and sense 5 end as 2 and 6, each
				// field synced on its own.
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sense + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sense = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
