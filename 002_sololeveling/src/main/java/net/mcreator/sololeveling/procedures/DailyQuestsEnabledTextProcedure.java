/*
 * Returns "Daily Quests: " followed by the enable_daily_quests value as string concatenation
 * renders it, or an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DailyQuestsEnabledTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Daily Quests: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).enable_daily_quests;
	}
}
