/*
 * Increases cr_default_damage by one and syncs the change while it is below 10. A null entity
 * returns without effect.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrDefaultDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage < 10) {
			{
				// The result is rounded, so 9 becomes 10 and the guard then stops further steps.
				// If the capability is missing, ifPresent skips the write.
				double _setval = Math.round(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_default_damage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
