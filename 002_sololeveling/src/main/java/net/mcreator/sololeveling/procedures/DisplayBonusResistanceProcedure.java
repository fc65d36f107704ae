/*
 * Returns true while the entity's bonus_resistance_timer is above zero, and false for a null
 * entity; if the capability is missing, a fresh default record is read.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayBonusResistanceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance_timer > 0);
	}
}
