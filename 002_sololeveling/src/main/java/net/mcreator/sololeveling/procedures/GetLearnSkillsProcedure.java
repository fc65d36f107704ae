/*
 * Picks the text for one skill slot on a page of skills. Skill_ID_Stone selects a slot from 1 to 6
 * and skill_page selects the page, and together they form the key "learned_skill<slot + 6 ×
 * page>". That key is looked up with m_128461_ on the m_41784_ result of the entity's
 * learned_skills_save. The starting value, an empty lookup result and any slot outside 1 to 6 all
 * give "LOCKED". A non-empty string from ReturnCreatedSkillsProcedure for the same slot replaces
 * whatever was found.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetLearnSkillsProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String skill = "";
		skill = "LOCKED";
		// Slot 1 on page 2 gives 1 + 6 × 2 = 13, so the key is "learned_skill13"; the "##" pattern
		// prints the sum with no ".0".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 1) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(1 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		// The six branches differ only in the slot offset. Each page covers six consecutive keys,
		// so slots 1 to 6 on page 0 read learned_skill1 through learned_skill6.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 2) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(2 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 3) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(3 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 4) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(4 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 5) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(5 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone == 6) {
			skill = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_())
					.m_128461_("learned_skill" + new DecimalFormat("##").format(6 + (6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page)));
		}
		// An empty string from the lookup is shown as LOCKED, the same text a slot number outside
		// 1 to 6 keeps.
		if (skill.equals("")) {
			skill = "LOCKED";
		}
		// A created skill takes priority over a learned one. ReturnCreatedSkillsProcedure is asked
		// with the same Skill_ID_Stone, and when its answer is non-empty, a second call supplies
		// the final text.
		if (!ReturnCreatedSkillsProcedure.execute(world, entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone)
				.isEmpty()) {
			skill = ReturnCreatedSkillsProcedure.execute(world, entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone);
		}
		return skill;
	}
}
