/*
 * Flips the entity's enable_daily_quests flag and syncs it.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class EnableDailyQuestsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Reads through an orElse fallback, but the write happens only inside ifPresent, so an
			// entity without the capability is left unchanged.
			boolean _setval = !entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).enable_daily_quests;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.enable_daily_quests = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
