/*
 * Shows the remaining bonus_resistance_timer in seconds by dividing the tick count by 20, so 100
 * ticks becomes "5s".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetResistanceTimeProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.#").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance_timer / 20) + "s";
	}

}
