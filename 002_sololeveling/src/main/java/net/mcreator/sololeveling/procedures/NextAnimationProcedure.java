/*
 * Advances cr_animation by one and syncs the change, but only while it is below 10. A null entity
 * does nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextAnimationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation < 10) {
			{
				// The value is rounded before storing, so 9 becomes 10, and from then on the guard
				// blocks further steps. No write happens if the capability is missing.
				double _setval = Math
						.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_animation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
