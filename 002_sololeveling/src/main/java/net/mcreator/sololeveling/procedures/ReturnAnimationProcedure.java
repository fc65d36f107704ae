/*
 * Builds a label showing cr_animation as a whole number, or returns an empty string for a null
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAnimationProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// With no capability, the value comes from a freshly built PlayerVariables.
		return "Animation type: " + new DecimalFormat("##")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation);
	}
}
