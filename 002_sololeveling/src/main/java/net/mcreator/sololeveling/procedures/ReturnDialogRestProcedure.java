package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDialogRestProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_dialog = "";
		// Length 151 yields one character.
		if (150 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
			text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(150);
		}
		return text_dialog;
	}
}
