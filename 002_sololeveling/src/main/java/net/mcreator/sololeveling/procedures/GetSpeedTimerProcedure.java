/*
 * Turns the speed buff timer, counted in ticks, into seconds for display, or returns an empty
 * string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSpeedTimerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Dividing by 20 converts ticks to seconds at 20 ticks per second, so 130 gives "6.5s" and
		// 100 gives "5s".
		return new java.text.DecimalFormat("##.#").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff_timer / 20d) + "s";
	}
}
