/*
 * Moves gui_scroll back by one and syncs it, but only while it is above zero. A null entity does
 * nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll > 0) {
			{
				// No rounding is applied here. A value of 1 becomes 0, and from then on calls do
				// nothing because the guard needs a value above zero.
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_scroll = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
