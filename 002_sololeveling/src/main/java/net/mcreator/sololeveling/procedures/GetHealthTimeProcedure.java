/*
 * Shows health_buff_tiumer as seconds by dividing by 20, the game's ticks per second, with at most
 * one decimal and an "s" suffix, so 200 gives "10s".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetHealthTimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##.#").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).health_buff_tiumer / 20) + "s";
	}
}
