/*
 * Builds an "Exhaustion: " label, though the number shown is the stamina field, rounded by
 * DecimalFormat("##"); a null entity gives "".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetStaminaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Exhaustion: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina);
	}
}
