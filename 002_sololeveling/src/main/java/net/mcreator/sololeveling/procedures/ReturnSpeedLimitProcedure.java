/*
 * Formats speed_limit as a whole-number percent, so 87.6 prints as "Speed: 88%". A null entity
 * gets an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSpeedLimitProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Speed: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit) + "%";
	}
}
