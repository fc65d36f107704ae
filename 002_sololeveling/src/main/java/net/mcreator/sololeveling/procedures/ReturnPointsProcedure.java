package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnPointsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Points are rounded to a whole number for display, so 4.6 shows as "5".
		return "POINTS: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points);
	}
}
