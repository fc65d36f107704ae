/*
 * Builds the "Strength: N" label from the entity's Strength value with no fraction digits, or
 * returns an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetStrenghtProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Strength: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength);
	}
}
