/*
 * Flips the armor filter flag in the entity's player variables and always turns the weapon filter
 * off. It then calls SetFilteredItemsProcedure once both flags are in place.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FilterArmorSetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Reads through a default PlayerVariables when the capability is absent; in that case
			// ifPresent skips the write below, so nothing changes.
			boolean _setval = (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).filter_armor));
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.filter_armor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.filter_weapons = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs last so it sees both updated flags.
		SetFilteredItemsProcedure.execute(world, entity);
	}
}
