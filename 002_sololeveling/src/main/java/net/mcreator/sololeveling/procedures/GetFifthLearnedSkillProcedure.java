/*
 * Returns the name stored for the fifth slot on the player's current skill page, under the key
 * learned_skill followed by 6 * skill_page + 5. An empty value becomes "LOCKED", and a null entity
 * gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetFifthLearnedSkillProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String skill = "";
		double ran = 0;
		// The capability is read twice, and a new PlayerVariables stands in if it is absent. With
		// skill_page 2 the key is learned_skill17.
		skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save).m_41784_()
				.m_128461_("learned_skill" + new DecimalFormat("##").format(6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page + 5));
		if (skill.equals("")) {
			skill = "LOCKED";
		}
		return skill;
	}
}
