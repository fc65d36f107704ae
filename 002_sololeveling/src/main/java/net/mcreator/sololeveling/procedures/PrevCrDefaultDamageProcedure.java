/*
 * Lowers cr_default_damage in the entity's player-variables capability by one and calls
 * syncPlayerVariables, leaving zero or negative values unchanged.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevCrDefaultDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage) > 0) {
			{
				// Math.round makes the result whole, for example 4.5 becomes round(3.5) = 4 and
				// 0.4 becomes round(-0.6) = -1.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_default_damage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
