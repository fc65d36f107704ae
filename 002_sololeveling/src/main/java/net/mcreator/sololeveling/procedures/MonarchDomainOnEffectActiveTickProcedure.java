package net.mcreator.sololeveling.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MonarchDomainOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double angle = 0;
		// The level boost for the caster's shadows is read from the effect in
		// ShadowSoliderOnEntityTickUpdateProcedure; this only marks the domain around the caster
		// with a ring of 16 particles, 6 blocks out, at the caster's feet.
		for (int index0 = 0; index0 < 16; index0++) {
			angle = angle + Math.PI / 8;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + Math.cos(angle) * 6), (entity.m_20186_() + 0.1), (entity.m_20189_() + Math.sin(angle) * 6), 1, 0, 0, 0, 0);
		}
	}
}
