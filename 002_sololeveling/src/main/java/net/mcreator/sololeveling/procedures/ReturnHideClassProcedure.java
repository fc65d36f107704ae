package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnHideClassProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// hide_class is appended in its plain string form.
		return "Hide class in guild: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hide_class;
	}
}
