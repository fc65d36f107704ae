/*
 * Builds a label showing cr_default_damage as a whole number, or returns an empty string for a
 * null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrDefaultDamageProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" rounds half-even with no decimals, so 7.5 shows as 8.
		return "Default damage: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage);
	}
}
