/*
 * Moves the player's guild_scroll capability value back by one until it reaches minus
 * m_6907_().size(), then jumps to size + 2, syncing each change.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GuildListPrevProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With a size of 3, values above -3 step down. At -3 or below the value jumps to 5, the
		// same limit at which GuildListNextProcedure wraps to 0.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll > world.m_6907_().size() * -1) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll - 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_scroll = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The size is read again here, so the jump target follows the current result of
				// m_6907_().
				double _setval = world.m_6907_().size() + 2;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_scroll = _setval;
					// Each write is synced straight away, so the synced value always matches the
					// stored one.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
