/*
 * Builds a label showing cr_cost as a whole number, or returns an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCrCostProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" rounds half-even, so a cost of 10.5 shows as 10.
		return "Mana cost: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost);
	}
}
