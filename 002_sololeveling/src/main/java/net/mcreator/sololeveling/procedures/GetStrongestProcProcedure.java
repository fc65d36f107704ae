/*
 * Scans a copy of the world's m_6907_ entity collection for the highest player-variable level,
 * then sends one message naming that entity and its level. The message goes out only when m_5776_
 * is false and m_7654_ is non-null. With no entities, the name stays empty and the level stays 0.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetStrongestProcProcedure {
	public static void execute(LevelAccessor world) {
		double level = 0;
		String name = "";
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// The comparison uses >= and the level starts at 0, so the first entity always sets
			// the name, and on a tie the later entity replaces the earlier one.
			if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= level) {
				level = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level;
				name = entityiterator.m_5446_().getString();
			}
		}
		// level is a double, so the message reads like "lvl 5.0".
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Strongest is player " + name + " lvl " + level), false);
	}
}
