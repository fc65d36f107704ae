/*
 * Records a skill id from the learned-skill menu and toggles picked_skill between the
 * GetLearnSkillsProcedure result and an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetLearnSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		{
			// Skill_ID_Stone is learned_skill_menu plus one, so a menu value of 2 stores 3.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu + 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill_ID_Stone = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Selecting the same skill twice deselects it: a differing picked_skill is replaced by the
		// lookup result, and an equal one is cleared.
		if (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill
				.equals(GetLearnSkillsProcedure.execute(world, entity))) {
			{
				// GetLearnSkillsProcedure runs a second time here, after the Skill_ID_Stone write
				// above.
				String _setval = GetLearnSkillsProcedure.execute(world, entity);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.picked_skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.picked_skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
