/*
 * Picks one entry of m_6907_() at random. If that entry's capability level is at least 60, it
 * announces the entry's X and Z and records a gate there in the shared MapVariables: the flag, a
 * timer of 36000, X and Z. It syncs after each field.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KamishGateSpawnProcedure {
	public static void execute(LevelAccessor world) {
		double ran = 0;
		double count = 0;
		// ran is drawn with bounds 1 and the list size, and the loop matches only the entry whose
		// 1-based position equals ran. So at most one entry is considered, and nothing happens if
		// that entry is below level 60.
		ran = Mth.m_216271_(RandomSource.m_216327_(), 1, world.m_6907_().size());
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			count = count + 1;
			if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 60 && count == ran) {
				// DecimalFormat("##") prints no fraction digits, so an X of 123.6 appears as 124.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("Huge gate did appear at: " + (" " + "X: " + (new DecimalFormat("##").format(entityiterator.m_20185_())) + " Z: " + (new DecimalFormat("##").format(entityiterator.m_20189_()))))), false);
				{
					boolean _setval = true;
					SoloLevelingModVariables.MapVariables.get(world).kamish_gate = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = 36000;
					SoloLevelingModVariables.MapVariables.get(world).kamish_timer = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = entityiterator.m_20185_();
					SoloLevelingModVariables.MapVariables.get(world).kamish_X = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = entityiterator.m_20189_();
					SoloLevelingModVariables.MapVariables.get(world).kamish_Z = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
