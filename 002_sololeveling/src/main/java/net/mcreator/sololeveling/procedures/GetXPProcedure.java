/*
 * Builds an "XP: current/needed" label from the player's xp and GetNeededXPProcedure's result.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetXPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat("##") prints whole numbers with no decimals, so xp 45.6 and a need of 100
		// give "XP: 46/100".
		return ("XP: " + new DecimalFormat("##").format(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).xp)
				+ "/" + new DecimalFormat("##").format(GetNeededXPProcedure.execute(entity)));
	}
}
