/*
 * Finds the guild member one position before the caller's guild_scroll. It walks a copy of
 * world.m_6907_(), counts entities whose guild_name equals the caller's, and returns the match
 * whose zero-based count equals guild_scroll minus one, or null.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetGuildMember2Procedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		double id = 0;
		Entity entity_target = null;
		id = 0;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
					.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) {
				// With matches A, B, C and guild_scroll 2, id is 1 at B, so B is returned;
				// guild_scroll 0 yields null.
				if (id + 1 == (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll) {
					entity_target = entityiterator;
				}
				id = Math.round(id + 1);
			}
		}
		return entity_target;
	}
}
