/*
 * Builds a label showing cr_forward as a whole number, or returns an empty string for a null
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrForwardProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Negative values keep their sign, so -1.0 shows as -1.
		return "Forward move: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward);
	}
}
