/*
 * Turns bonus_resistance b into a percentage with diminishing returns, 100 - 100/(100+b)*100,
 * shown with at most one decimal. A bonus of 100 gives "50%", and a bonus of 0 gives "0%".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetCurrentResistanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.#").format((100 - 100 / (100
				+ (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance)
				* 100))
				+ "%";
	}
}
