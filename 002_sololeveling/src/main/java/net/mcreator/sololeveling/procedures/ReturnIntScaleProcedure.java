package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnIntScaleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is rounded to a whole number for display, so 3.7 shows as "4".
		return "Int scale: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_int_scale);
	}
}
