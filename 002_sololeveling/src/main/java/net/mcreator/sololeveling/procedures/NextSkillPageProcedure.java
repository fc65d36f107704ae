/*
 * Advances learned_skill_menu by one and wraps it back to 0 once it passes 29, syncing the player
 * capability after each write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextSkillPageProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Unlike the capped counters, this add is not rounded, so a fractional value stays
			// fractional.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu + 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.learned_skill_menu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The value is read again after the write: 29 becomes 30 here and is reset to 0, so the
		// page cycles 0 through 29, with two syncs on the wrap.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu > 29) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.learned_skill_menu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
