/*
 * Advances skill_page by one while it is below 3, rounding the result, then calls
 * syncPlayerVariables after the write. So 2 becomes 3, and a page of 3 or more is left alone.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ScrollSkillPageNextProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Pages run 0 to 3, the last page DisplayNextButtonProcedure lets through.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page < 3) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_page = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
