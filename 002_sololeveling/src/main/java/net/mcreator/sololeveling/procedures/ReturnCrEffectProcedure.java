/*
 * Builds a label showing cr_effect as a whole number, or returns an empty string for a null
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrEffectProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" prints no decimals, so 3.2 shows as 3.
		return "Effect: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_effect);
	}
}
