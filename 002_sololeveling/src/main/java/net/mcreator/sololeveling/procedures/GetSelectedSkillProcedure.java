/*
 * Returns the skill name stored in the entity's skill_slots under the key "skill" followed by the
 * current skill index, or an empty string when the entity is null.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSelectedSkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The index is formatted with "##", which prints no fraction digits, so a skill value of 2
		// builds the key "skill2". Index and key therefore stay in step with how the slots were
		// written.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
				.m_128461_("skill" + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill));
	}
}
