/*
 * Maps the player's title to a one-line description of its bonus. It returns "None info" for any
 * title not listed, and an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTitleInfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String info = "";
		info = "None info";
		// Each check is a separate if with an exact, case-sensitive match, and each looks the
		// capability up again. The four names differ, so at most one replaces the default.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Wolf Slayer")) {
			info = "Increase direct damage by 3%";
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Goblin Slayer")) {
			info = "Increase dodge chance by 10%";
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Golem Slayer")) {
			info = "Increase health by 5";
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Demon Slayer")) {
			info = "Increase max mana by 10%";
		}
		return info;
	}
}
