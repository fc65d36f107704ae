/*
 * Seeds a moving point and a step vector in the entity's persistent data, then queues 300 server
 * tasks that each move the point by one step and emit an arc of 30 SLASH_PARTICLE particles around
 * it. The queued tasks keep no local state and read and write pX/pY/pZ through the persistent
 * data, so each one starts from the position the previous task left. Particles are only sent when
 * the world is a ServerLevel, but the point still moves on other worlds.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double wait = 0;
		// The start point is the entity's coordinates plus the m_20154_ vector, with 1.66 added to
		// Y. The step stored in vX/vY/vZ is that same vector scaled by 0.1.
		entity.getPersistentData().m_128347_("pX", entity.m_20185_() + entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("pY", entity.m_20186_() + 1.66 + entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("pZ", entity.m_20189_() + entity.m_20154_().f_82481_);
		entity.getPersistentData().m_128347_("vX", entity.m_20154_().f_82479_ * 0.1);
		entity.getPersistentData().m_128347_("vY", entity.m_20154_().f_82480_ * 0.1);
		entity.getPersistentData().m_128347_("vZ", entity.m_20154_().f_82481_ * 0.1);
		// wait grows by 0.3 per iteration and the delay is (int)(wait + 1), so the first task runs
		// at delay 1 (1.3 truncated) and the last at about 91. Three or four tasks share each
		// tick.
		for (int index0 = 0; index0 < 300; index0++) {
			wait = wait + 0.3;
			SoloLevelingMod.queueServerWork((int) (wait + 1), () -> {
				entity.getPersistentData().m_128347_("pX", entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX"));
				entity.getPersistentData().m_128347_("pY", entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY"));
				entity.getPersistentData().m_128347_("pZ", entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ"));
				// rep and rep2 are reset in every task, so each arc starts again from angle 0 and
				// offset 0.
				entity.getPersistentData().m_128347_("rep", 0);
				entity.getPersistentData().m_128347_("rep2", 0);
				for (int index1 = 0; index1 < 30; index1++) {
					// 0.10471975511965977 is π/30, so the 30 steps sweep rep from π/30 up to π,
					// half a turn, while rep2 climbs from 0.1 to about 3.0.
					entity.getPersistentData().m_128347_("rep", entity.getPersistentData().m_128459_("rep") + 0.10471975511965977);
					entity.getPersistentData().m_128347_("rep2", entity.getPersistentData().m_128459_("rep2") + 0.1);
					// sin(rep) scales the step's x/z components by 10 and cos(rep) sets the height
					// offset. rep2 pushes the particle along (vZ, −vX), which is horizontal and
					// perpendicular to the step.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()),
								entity.getPersistentData().m_128459_("pX")
										+ Math.sin(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("vX") * 10
										+ entity.getPersistentData().m_128459_("rep2") * entity.getPersistentData().m_128459_("vZ") * 10,
								entity.getPersistentData().m_128459_("pY") + Math.cos(entity.getPersistentData().m_128459_("rep")),
								entity.getPersistentData().m_128459_("pZ")
										+ Math.sin(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("vZ") * 10
										+ entity.getPersistentData().m_128459_("rep2") * entity.getPersistentData().m_128459_("vX") * -10,
								1, 0, 0, 0, 0);
				}
			});
		}
	}
}
