/*
 * Toggles the player's hide_class flag and syncs it.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetHideClassProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The new value is the negation of the current one, so each call flips it; without the
			// capability nothing is written.
			boolean _setval = !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hide_class;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hide_class = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
