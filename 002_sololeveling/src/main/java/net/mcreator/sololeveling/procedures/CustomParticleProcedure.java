/*
 * Spawns a particle chosen by a numeric code from 0 to 10 at a point stored on the entity, not at
 * the entity's own position. Every branch reads the cpX, cpY and cpZ entries of the entity's
 * persistent data, so a caller must write those three values first. Every branch passes the same
 * trailing values 3, 0.2, 0.2, 0.2 and 0.1; only the particle type differs.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CustomParticleProcedure {
	/**
	 * The code is a double tested with ==, so only the exact whole values 0 to 10 select a type.
	 * Values such as 2.5, -1 or 11 match no branch and nothing is spawned. The tests are separate
	 * ifs, but since each value differs, at most one branch runs.
	 */
	public static void execute(LevelAccessor world, Entity entity, double particle) {
		if (entity == null)
			return;
		// Codes 0, 3, 4, 5, 7, 8 and 9 use the mod's registered types, fetched with get() and cast
		// to SimpleParticleType, while 1, 2, 6 and 10 pass vanilla ParticleTypes fields directly.
		if (particle == 0) {
			// Each branch acts only when the world is a ServerLevel, so any other LevelAccessor
			// gets no particles even for a valid code.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SMALL_STONE.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 4) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DARK_CHAIN.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 7) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 8) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.FROST.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		if (particle == 9) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get()), entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
		// Code 10 is the last one handled; a new particle needs another branch with the next code,
		// reading the same cp keys.
		if (particle == 10) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123800_, entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"), 3, 0.2, 0.2, 0.2, 0.1);
		}
	}
}
