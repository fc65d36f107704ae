/*
 * Raises the player's cr_agillity_scale by one and syncs it, stopping once the value reaches 200.
 * A null entity does nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextAgillityScaleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_agillity_scale < 200) {
			{
				// Math.round keeps the value whole, so 199 becomes 200 and later calls fail the
				// check. Without the capability the write is skipped.
				double _setval = Math
						.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_agillity_scale + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_agillity_scale = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
