/*
 * Builds "xp: current/needed", where needed is lvl * (10 + floor(lvl / 4)). For example, lvl 8
 * needs 8 * 12 = 96, so 40 xp shows "xp: 40/96". Both numbers are rounded by DecimalFormat("##"),
 * and a null entity gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetXpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "xp: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp) + "/"
				+ new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl
						* (10 + Math.floor((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl / 4)));
	}
}
