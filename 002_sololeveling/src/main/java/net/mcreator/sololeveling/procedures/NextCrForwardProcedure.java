/*
 * Steps cr_forward up by one and syncs it, while it is under 20. A null entity returns without
 * effect.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrForwardProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward < 20) {
			{
				// The sum is rounded before storing, so 19 becomes 20 and the guard then blocks
				// further steps. Without the capability nothing is written.
				double _setval = Math.round(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_forward = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
