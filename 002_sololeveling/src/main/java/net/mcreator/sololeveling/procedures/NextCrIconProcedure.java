/*
 * Steps the player variable cr_icon up by one while it is below 10, then syncs the player
 * capability so the new value is shared.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrIconProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check uses the value before the increment, so 9 becomes 10 and later calls leave 10
		// unchanged.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_icon < 10) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_icon + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_icon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
