/*
 * Builds the daily quest progress line from two counters in the player variables capability,
 * falling back to a fresh PlayerVariables when the capability is absent, and returns an empty
 * string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DailyQuestInfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints whole numbers without grouping, so a goal of 250.6 shows as 251
		// and 1234 as 1234; the targets 1000 and 100 are fixed text.
		return "Run "
				+ new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal) + "/1000 blocks, do "
				+ new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal_2) + "/100 squats";
	}
}
