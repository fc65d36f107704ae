/*
 * Increases cr_cd by one and syncs it, as long as the current value is below 200. A null entity
 * returns at once.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrCdProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd < 200) {
			{
				// Math.round keeps the stored value whole. At 199 one more call gives 200, which
				// then fails the guard.
				double _setval = Math
						.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
