/*
 * Returns true when the entity's player variables count more than zero orcs_shadows. A null entity
 * gives false, and a missing capability reads a fresh PlayerVariables.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class CanSummonOrcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows > 0;
	}
}
