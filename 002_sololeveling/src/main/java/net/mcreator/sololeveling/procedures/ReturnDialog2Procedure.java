package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDialog2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_dialog = "";
		if (50 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
			// With length 120 this gives characters 50 to 99. With length 80 the else branch gives
			// characters 50 to 79.
			if (100 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.length()) {
				text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(50,
						100);
			} else {
				text_dialog = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Dialog.substring(50);
			}
		}
		return text_dialog;
	}
}
