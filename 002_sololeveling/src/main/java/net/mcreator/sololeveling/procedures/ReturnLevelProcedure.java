package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The level is rounded to a whole number for display, so 12.6 shows as "13".
		return "LEVEL: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level);
	}
}
