/*
 * Spawns the gate's particles around block x, y, z: a ring of GATE_EDGE particles and a small
 * burst of GATE particles at its centre.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ExitUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double rep = 0;
		// Oval outline of edge particles around the gate
		for (int index0 = 0; index0 < (int) (47); index0++) {
			// 47 increments sweep about 9.84 radians, so the oval is traced more than once. The
			// oval has a radius of 0.6 across x and 1.5 in height, centred 2.7 above the block.
			rep = rep + 0.20943951023931953;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.GATE_EDGE.get()), x + 0.5 + 0.6 * Math.sin(rep), y + 2.7 + 1.5 * Math.cos(rep), z + 0.5, 1, 0, 0, 0, 0);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.GATE.get()), x + 0.5, y + 2.5, z + 0.5, 4, 0, 0.35, 0, 0);
	}
}
