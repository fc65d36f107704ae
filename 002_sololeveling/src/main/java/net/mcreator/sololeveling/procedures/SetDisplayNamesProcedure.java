/*
 * Flips the player's display_name flag. It reads the current value, or a fresh PlayerVariables'
 * value if the capability is missing, then writes the negation and syncs, so two calls cancel out.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetDisplayNamesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).display_name;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.display_name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
