/*
 * Builds the "Gold: " label from the capability's gold value, rounded to a whole number by
 * DecimalFormat("##"); a null entity gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetGoldProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Gold: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gold);
	}
}
