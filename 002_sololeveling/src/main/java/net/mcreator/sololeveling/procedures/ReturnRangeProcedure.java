package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRangeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// cr_range is rounded to a whole number for display, so 7.8 shows as "8".
		return "Range: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_range);
	}
}
