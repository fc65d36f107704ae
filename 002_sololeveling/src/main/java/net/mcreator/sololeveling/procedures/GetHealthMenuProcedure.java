/*
 * Builds the "Vitallity: " menu label from the entity's Vitality, rounded to a whole number by the
 * "##" pattern, so 12.7 becomes "Vitallity: 13".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetHealthMenuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "Vitallity: "
				+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality);
	}
}
