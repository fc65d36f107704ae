/*
 * Turns the cr_sense_scale player variable into a display label, or returns an empty string for a
 * null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSenseScaleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Pattern "##" keeps no fraction digits, so a value of 2.7 prints as "Sense scale: 3".
		return "Sense scale: "
				+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_sense_scale);
	}
}
