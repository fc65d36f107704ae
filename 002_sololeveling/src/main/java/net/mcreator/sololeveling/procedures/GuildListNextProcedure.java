/*
 * Moves the player's guild_scroll capability value forward by one, wraps it to 0 past
 * m_6907_().size() + 2, and syncs each change.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GuildListNextProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With a size of 3 the limit is 5, so values up to 4 step forward and 5 wraps to 0. If the
		// capability is missing, orElse returns a fresh PlayerVariables and the ifPresent writes
		// below do nothing.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll < world.m_6907_().size() + 2) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll + 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_scroll = _setval;
					// Each write is synced straight away, so the synced value always matches the
					// stored one.
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_scroll = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
