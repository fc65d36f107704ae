/*
 * Shows current hp over the value from GetMaxHealthProcedure, both rounded to whole numbers, so hp
 * 17.6 with a maximum of 20 reads "Vitallity: 18/20"; null gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetHealthProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "Vitallity: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hp)
				+ "/" + new DecimalFormat("##").format(GetMaxHealthProcedure.execute(entity));
	}
}
