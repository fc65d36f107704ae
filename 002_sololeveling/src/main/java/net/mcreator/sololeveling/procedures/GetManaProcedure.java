/*
 * Builds a "mana/max" string from the player variables' mana and GetMaxManaProcedure's result,
 * both formatted with "##" so they show no decimals; for example, 40.4 and 74.75 give "40/75".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetManaProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana) + "/"
				+ new DecimalFormat("##").format(GetMaxManaProcedure.execute(entity));
	}

}
