package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnHighestLevelProcedure {
	public static double execute(LevelAccessor world) {
		double level = 0;
		// The copied list keeps the loop independent of the world's own list. If no level is above
		// 0, the result is 0.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (level < (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level) {
				level = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level;
			}
		}
		return level;
	}
}
