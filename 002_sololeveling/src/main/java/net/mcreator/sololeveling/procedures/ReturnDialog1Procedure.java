package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDialog1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_dialog = "";
		// Text of exactly 50 characters takes the else branch whole. A missing capability falls
		// back to default variables.
		if (50 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
			text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(0, 50);
		} else {
			text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog;
		}
		return text_dialog;
	}
}
