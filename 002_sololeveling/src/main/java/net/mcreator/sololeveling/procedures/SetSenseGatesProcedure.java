/*
 * Flips the entity's sense_gates flag and syncs it, so two calls restore the original value.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetSenseGatesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability, the read sees a default object and the ifPresent write is skipped.
		boolean value = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sense_gates == false;
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sense_gates = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
