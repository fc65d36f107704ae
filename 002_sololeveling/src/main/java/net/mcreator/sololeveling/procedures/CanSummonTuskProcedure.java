/*
 * Returns the tusk_arise flag from the entity's player variables. A null entity gives false, and a
 * missing capability reads a fresh PlayerVariables instead.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class CanSummonTuskProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).tusk_arise;
	}
}
