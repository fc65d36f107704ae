/*
 * Reports whether mana has reached 30 percent of GetMaxManaProcedure's maximum, rounded up. A null
 * entity gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class Mana4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 15, the threshold 4.5 rounds up to 5, so 5 mana passes.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= Math.ceil(GetMaxManaProcedure.execute(entity) * 0.3);
	}
}
