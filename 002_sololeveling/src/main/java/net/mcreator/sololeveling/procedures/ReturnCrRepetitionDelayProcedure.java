/*
 * Builds a label showing cr_repetetion_delay as a whole number, or returns an empty string for a
 * null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrRepetitionDelayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, the value comes from a new PlayerVariables.
		return "Repetition delay: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetetion_delay);
	}
}
