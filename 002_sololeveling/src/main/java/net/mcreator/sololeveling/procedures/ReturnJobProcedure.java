package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnJobProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text_name = "";
		text_name = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class;
		// contains is a case-sensitive substring test. Class Necromancer at level 101 shows "JOB:
		// Necromancer"; at level 102 it shows the replacement.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.contains("Necromancer")
				&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 102) {
			text_name = "Monarch Of Shadow";
		}
		return "JOB: " + text_name;
	}
}
