/*
 * Returns "TITLE: " followed by the title player variable, taken from a fresh default when the
 * capability is missing, or an empty string for null.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTitleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "TITLE: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title;
	}
}
