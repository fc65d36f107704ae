/*
 * Builds the "LVL: " label from the capability's lvl value. DecimalFormat("##") rounds half-even,
 * so 2.5 shows as 2; a null entity gives "".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetLvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "LVL: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl);
	}
}
