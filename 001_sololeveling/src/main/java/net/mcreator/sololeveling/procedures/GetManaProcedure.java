/*
 * Builds "Mana: current/max", where max is inteligence * 10 and both numbers are rounded by
 * DecimalFormat("##"). Mana 35.4 with inteligence 7 shows "Mana: 35/70"; a null entity gives "".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetManaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Mana: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) + "/"
				+ new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence * 10);
	}
}
