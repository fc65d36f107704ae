/*
 * Counts the entities in world.m_6907_() whose awakened flag is true and returns the count as a
 * double.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnAwakenedPlayersProcedure {
	public static double execute(LevelAccessor world) {
		double number = 0;
		// The loop walks a copy of the list, so changes to the original during the loop do not
		// affect it; there is no null check on world.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).awakened) {
				number = number + 1;
			}
		}
		return number;
	}
}
