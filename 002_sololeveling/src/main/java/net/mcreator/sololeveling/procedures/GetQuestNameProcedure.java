/*
 * Returns the player's QuestName after the "Quest: " label, or an empty string when there is no
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetQuestNameProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Quest: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).QuestName;
	}

}
