/*
 * Turns the menu index into Skill_ID and toggles picked_skill. Choosing the skill that is already
 * picked clears it; choosing any other skill makes that one the picked skill.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetPickSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		// Skill_ID is skill_menu plus one, so skill_menu 2 gives Skill_ID 3. With no capability,
		// the read falls back to a fresh PlayerVariables and the ifPresent write below does
		// nothing.
		double skillId = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu + 1;
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill_ID = skillId;
			capability.syncPlayerVariables(entity);
		});
		// Skill_ID is written and synced before GetSkillProcedure.execute runs here and again on
		// the next line. Equal strings mean this skill is already picked, so the else branch
		// clears picked_skill to an empty string.
		if (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
				.picked_skill).equals(GetSkillProcedure.execute(world, entity))) {
			
			 String pickedSkill = GetSkillProcedure.execute(world,entity);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = pickedSkill;
				capability.syncPlayerVariables(entity);
			});
		} else {
			String pickedSkill = "";
            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.picked_skill = pickedSkill;
                capability.syncPlayerVariables(entity);  // 同步变量
            });
		}
	}
}
