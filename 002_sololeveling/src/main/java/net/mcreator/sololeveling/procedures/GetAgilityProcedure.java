/*
 * Returns the label "Agility: N" with the stat rounded to a whole number. A missing capability
 * falls back to fresh default PlayerVariables, and a null entity gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetAgilityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Agility: " + new DecimalFormat("##").format(
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility);
	}
}
