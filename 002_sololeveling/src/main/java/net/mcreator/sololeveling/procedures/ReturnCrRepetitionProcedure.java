/*
 * Builds a label showing cr_repetition as a whole number, or returns an empty string for a null
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrRepetitionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" prints no decimals, so 4.7 shows as 5.
		return "Repetition: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition);
	}
}
