/*
 * Reports whether mana, rounded up, is at least GetMaxManaProcedure's maximum. A null entity gives
 * false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ManaFullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Mana of 99.2 against a maximum of 100 rounds to 100 and counts as full.
		return Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) >= GetMaxManaProcedure.execute(entity);
	}
}
