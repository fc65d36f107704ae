/*
 * Moves learned_skill_menu back by one. Once it drops below zero it wraps to 29, and
 * syncPlayerVariables is called after each write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevSkillPageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// No rounding is done here: 5 becomes 4, and 0 becomes -1. The check below then
			// replaces -1 with 29, so a wrap writes and syncs twice.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu - 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.learned_skill_menu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reverse of NextSkillPageProcedure: pages cycle 29 to 0, and below 0 comes 29.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu < 0) {
			{
				double _setval = 29;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.learned_skill_menu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
