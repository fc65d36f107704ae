/*
 * Builds the "Page: N" label by showing the zero-based skill_page as one-based, so 0 becomes
 * "Page: 1". A null entity returns an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSkillsPageProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Page: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page + 1);
	}
}
