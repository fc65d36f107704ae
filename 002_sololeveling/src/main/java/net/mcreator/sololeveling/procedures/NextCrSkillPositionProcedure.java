/*
 * Steps cr_skill_position up by one while it is below 30 and syncs the player capability after the
 * write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrSkillPositionProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The limit here is 30, so from 29 the value reaches 30 and later calls change nothing.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_skill_position < 30) {
			{
				// Rounding keeps the stored value whole: 12.5 plus one is 13.5, which rounds up to
				// 14.
				double _setval = Math
						.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_skill_position + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_skill_position = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
