/*
 * Finds the guild member two positions before the caller's guild_scroll, scanning a copy of
 * world.m_6907_() and counting only entities whose guild_name equals the caller's. The caller
 * itself counts when it appears in that list, and null comes back when no position fits.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetGuildMember3Procedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		double id = 0;
		Entity entity_target = null;
		id = 0;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
					.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) {
				// With matches A, B, C and guild_scroll 2, A matches at id 0; guild_scroll 0 or 1
				// always gives null.
				if (id + 2 == (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_scroll) {
					entity_target = entityiterator;
				}
				id = Math.round(id + 1);
			}
		}
		return entity_target;
	}
}
