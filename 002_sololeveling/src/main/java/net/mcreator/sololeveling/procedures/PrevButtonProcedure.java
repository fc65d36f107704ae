/*
 * Raises gui_scroll in the entity's player-variables capability by one, rounded to a whole number,
 * and calls syncPlayerVariables; nothing here caps the value.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PrevButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll + 1);
			// An entity without the capability is left unchanged, since ifPresent skips the write.
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gui_scroll = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
