/*
 * Steps cr_delay up by one and syncs it, but only while it is below 15. A null entity returns
 * without effect.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrDelayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_delay < 15) {
			{
				// The result is rounded to a whole number, so 14 becomes 15 and later calls change
				// nothing. No write happens without the capability.
				double _setval = Math.round(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_delay + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
