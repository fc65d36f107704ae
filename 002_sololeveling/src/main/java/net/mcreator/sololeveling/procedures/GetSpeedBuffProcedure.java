/*
 * Formats the entity's speed_buff with at most one decimal and no trailing zero, so 1.5 becomes
 * "1.5" and 2.0 becomes "2". A null entity returns an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSpeedBuffProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##.#").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff);
	}
}
