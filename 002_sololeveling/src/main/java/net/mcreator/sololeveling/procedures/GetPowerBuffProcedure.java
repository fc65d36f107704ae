/*
 * Formats the player's power_buff value with at most one decimal place and no trailing zero; for
 * example, 2.0 shows "2" and 1.5 shows "1.5".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetPowerBuffProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.#")
				.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff);
	}

}
