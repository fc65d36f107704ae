package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDialog3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_dialog = "";
		if (100 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
			// Length 180 yields characters 100 to 149 and leaves the rest to
			// ReturnDialogRestProcedure. Length 130 yields characters 100 to 129.
			if (150 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
				text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(100,
						150);
			} else {
				text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(100);
			}
		}
		return text_dialog;
	}
}
