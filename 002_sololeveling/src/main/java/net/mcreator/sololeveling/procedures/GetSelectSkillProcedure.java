/*
 * Builds the "Skill: N name" label from the selected skill index, shown one-based, and the name
 * looked up by GetSelectedSkillProcedure.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSelectSkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The stored index is zero-based, so skill 0 shows as "Skill: 1". The "##" format prints
		// no fraction digits.
		return "Skill: " + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1) + " "
				+ GetSelectedSkillProcedure.execute(entity);
	}
}
