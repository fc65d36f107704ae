/*
 * Draws four vertical rings of white flame particles in front of an entity, then gives it the
 * REFLECTION effect. Each ring has 60 particles centred one unit along the look vector, at
 * m_20186_ plus 0.7 times m_20206_. Only the radius changes between rings. Particles spawn only
 * when the world is a ServerLevel.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TuskDefendSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// rep holds the ring angle in radians. It is reset to 0 before every ring, so all four
		// rings start at the same angle.
		double rep = 0;
		// four flame rings facing the look direction, radius 0.5, 1, 1.2 and 1.6
		rep = 0;
		for (int index0 = 0; index0 < (int) (60); index0++) {
			// Sixty steps of this size add up to 2π, one full turn. The angle is raised before
			// drawing, so the first particle sits at one step and the last at 2π.
			rep = rep + 0.10471975511965977;
			// The sideways offset puts the look vector's z into x and its negated x into z, which
			// is perpendicular to the horizontal look, while cos drives height. At rep π/2 a
			// particle sits a full radius to the side, level with the ring centre.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()),
						(entity.m_20185_() + Math.sin(rep) * entity.m_20154_().f_82481_ * 0.5 + entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20206_() * 0.7 + Math.cos(rep) * 0.5),
						(entity.m_20189_() + Math.sin(rep) * entity.m_20154_().f_82479_ * -1 * 0.5 + entity.m_20154_().f_82481_), 1, 0, 0, 0, 0);
		}
		rep = 0;
		for (int index1 = 0; index1 < (int) (60); index1++) {
			rep = rep + 0.10471975511965977;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), (entity.m_20185_() + Math.sin(rep) * entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_),
						(entity.m_20186_() + entity.m_20206_() * 0.7 + Math.cos(rep)), (entity.m_20189_() + Math.sin(rep) * entity.m_20154_().f_82479_ * -1 + entity.m_20154_().f_82481_), 1, 0, 0, 0, 0);
		}
		rep = 0;
		for (int index2 = 0; index2 < (int) (60); index2++) {
			rep = rep + 0.10471975511965977;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()),
						(entity.m_20185_() + Math.sin(rep) * entity.m_20154_().f_82481_ * 1.2 + entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20206_() * 0.7 + Math.cos(rep) * 1.2),
						(entity.m_20189_() + Math.sin(rep) * entity.m_20154_().f_82479_ * -1 * 1.2 + entity.m_20154_().f_82481_), 1, 0, 0, 0, 0);
		}
		rep = 0;
		for (int index3 = 0; index3 < (int) (60); index3++) {
			rep = rep + 0.10471975511965977;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()),
						(entity.m_20185_() + Math.sin(rep) * entity.m_20154_().f_82481_ * 1.6 + entity.m_20154_().f_82479_), (entity.m_20186_() + entity.m_20206_() * 0.7 + Math.cos(rep) * 1.6),
						(entity.m_20189_() + Math.sin(rep) * entity.m_20154_().f_82479_ * -1 * 1.6 + entity.m_20154_().f_82481_), 1, 0, 0, 0, 0);
		}
		// Applied after all four rings for 30 ticks at amplifier 0 with both flags false, and
		// skipped when the level is client side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.REFLECTION.get(), 30, 0, false, false));
	}
}
