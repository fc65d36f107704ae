/*
 * Returns the player's QuestDescription after the "Description: " label, or an empty string when
 * there is no entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetQuestDescriptionProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Description: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).QuestDescription;
	}

}
