/*
 * Builds a label showing cr_cd as a whole number, or returns an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrCdProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" drops decimals, rounding half-even, so 399.6 shows as 400.
		return "Cooldown: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd);
	}
}
