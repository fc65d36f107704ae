/*
 * Advances every particle stored in the world-wide particle table by one step. Each particle's
 * fields live in one compound under keys formed from a field name and its 1-based index, such as
 * timer3 or corX3. For each index up to the stored length, a non-negative timer counts down toward
 * zero and stays there. Position, rotation, yaw and pitch each gain their per-step rate, and size
 * gains its growth unless the result would be negative. A negative timer is only reset to zero, so
 * that particle moves on the next call.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ParticlesUpdateTIckProcedure {
	public static void execute(LevelAccessor world) {
		String texture = "";
		// id is counted up before use, so indices run from 1 to the array length, not from 0.
		double id = 0;
		for (int index0 = 0; index0 < (int) (SoloLevelingModVariables.MapVariables.get(world).particle_array_length); index0++) {
			id = id + 1;
			// The "##" pattern prints the whole-number index without a fraction, e.g. 3.0 becomes
			// "3", so the key reads timer3 rather than timer3.0.
			if (!(0 > SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id)))) {
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("timer" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id))
								- 1);
				// Clamping means a timer at 0 stays at 0, and its particle keeps moving on every
				// later call.
				if (SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id)) < 0) {
					SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("timer" + new DecimalFormat("##").format(id), 0);
				}
				// Each velocity is added once per call, so a particle with vX 0.5 moves 0.5 along
				// X each step.
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("corX" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("corX" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("vX" + new DecimalFormat("##").format(id)));
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("corY" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("corY" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("vY" + new DecimalFormat("##").format(id)));
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("corZ" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("corZ" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("vZ" + new DecimalFormat("##").format(id)));
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("rotation" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("rotation" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_()
										.m_128459_("Vrotation" + new DecimalFormat("##").format(id)));
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("yaw" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("yaw" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("Vyaw" + new DecimalFormat("##").format(id)));
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("pitch" + new DecimalFormat("##").format(id),
						SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("pitch" + new DecimalFormat("##").format(id))
								+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("Vpitch" + new DecimalFormat("##").format(id)));
				// A shrinking size stops before crossing zero: size 1.0 with grow -0.3 goes 1.0,
				// 0.7, 0.4, 0.1, then stays at 0.1 because 0.1 - 0.3 would be negative.
				if (!(SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("size" + new DecimalFormat("##").format(id))
						+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("grow" + new DecimalFormat("##").format(id)) < 0)) {
					SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("size" + new DecimalFormat("##").format(id),
							SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("size" + new DecimalFormat("##").format(id))
									+ SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_()
											.m_128459_("grow" + new DecimalFormat("##").format(id)));
				}
			} else if (0 > SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id))) {
				// A negative timer skips all motion on this call; setting it to 0 makes the
				// particle update from the next call on.
				SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41784_().m_128347_("timer" + new DecimalFormat("##").format(id), 0);
			}
		}
	}
}
