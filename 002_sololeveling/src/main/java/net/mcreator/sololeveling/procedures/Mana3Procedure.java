/*
 * Reports whether mana has reached 20 percent of GetMaxManaProcedure's maximum, rounded up. A null
 * entity gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class Mana3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 12, ceil(2.4) is 3, so 3 mana passes.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= Math.ceil(GetMaxManaProcedure.execute(entity) * 0.2);
	}
}
