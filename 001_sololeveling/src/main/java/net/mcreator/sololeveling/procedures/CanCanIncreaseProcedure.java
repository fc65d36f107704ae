/*
 * Tests whether an entity's stored points reach at least 5, and returns false for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class CanCanIncreaseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity without the capability falls back to a new default PlayerVariables; 4 points
		// gives false and 5 gives true.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).points) >= 5;
	}
}
