/*
 * Builds the "Vitality: " label from the capability's vitality value, rounded to a whole number by
 * DecimalFormat("##"); a null entity gives "".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetVitalityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Vitality: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).vitality);
	}
}
