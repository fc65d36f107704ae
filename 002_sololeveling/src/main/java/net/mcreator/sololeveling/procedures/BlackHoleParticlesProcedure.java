/*
 * Draws a flat spiral of particles around the black-hole point stored in the world's map
 * variables, sent only on a server level. It uses 40 rings that step outward 0.3 blocks each, with
 * 10 points per ring, which is 400 particles per call.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BlackHoleParticlesProcedure {
	public static void execute(LevelAccessor world) {
		double i = 0;
		double distance = 0;
		// The timer divided by 10, read as degrees, sets the starting angle, so the spiral turns
		// as the timer changes.
		i = Math.toRadians((SoloLevelingModVariables.MapVariables.get(world).blackhole_timer) / 10);
		for (int index0 = 0; index0 < 40; index0++) {
			distance = distance + 0.3;
			// Adds π/30 (6°) per ring so the arms curl into a spiral; the inner step of π/5 spaces
			// the 10 points evenly around a full circle.
			i = i + 0.10471975511965977;
			for (int index1 = 0; index1 < 10; index1++) {
				i = i + 0.6283185307179586;
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()),
							SoloLevelingModVariables.MapVariables.get(world).blackhole_X + distance * Math.sin(i), SoloLevelingModVariables.MapVariables.get(world).blackhole_Y,
							SoloLevelingModVariables.MapVariables.get(world).blackholeZ + distance * Math.cos(i), 1, 0, 0, 0, 0.1);
			}
		}
	}
}
