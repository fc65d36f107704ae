/*
 * Builds a label showing cr_level_requirement as a whole number, or returns an empty string for a
 * null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" rounds half-even with no decimals, so 12.5 shows as 12.
		return "Level requirement: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_level_requirement);
	}
}
