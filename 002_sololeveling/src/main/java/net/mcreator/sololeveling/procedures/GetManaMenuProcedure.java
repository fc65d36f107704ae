/*
 * Builds the "Intelligence: " label by plain string concatenation of the field, unlike the rounded
 * DecimalFormat labels in the other procedures.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetManaMenuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "Intelligence: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + "";
	}
}
