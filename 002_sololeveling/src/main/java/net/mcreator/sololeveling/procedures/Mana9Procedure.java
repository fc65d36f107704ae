/*
 * Reports whether mana has reached 80 percent of GetMaxManaProcedure's maximum, rounded up. A null
 * entity gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class Mana9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 12, ceil(9.6) is 10, so 10 mana passes.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= Math.ceil(GetMaxManaProcedure.execute(entity) * 0.8);
	}
}
