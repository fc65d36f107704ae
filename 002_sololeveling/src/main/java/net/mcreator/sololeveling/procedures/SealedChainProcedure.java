/*
 * Draws twelve descending chains of DARK_CHAIN particles around an entity. Each chain starts near
 * the entity's upper body at a rotating heading and is traced as 60 particle steps. The last four
 * chains are shifted sideways using the components of the vector from m_20154_.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SealedChainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double pX = 0;
		double pY = 0;
		double pZ = 0;
		double vX = 0;
		double vY = 0;
		double vZ = 0;
		double angle = 0;
		double xoffset = 0;
		double zoffset = 0;
		double count = 0;
		for (int index0 = 0; index0 < 12; index0++) {
			count = count + 1;
			// Chains 1 to 8 start with no offset. Chains 9 and 10 shift by 2.5 times the swapped
			// vector components, and chains 11 and 12 shift by -2.5 times them, because the later
			// test overrides this one.
			if (count > 8) {
				xoffset = (entity.m_20154_().f_82481_) * 2.5;
				zoffset = (entity.m_20154_().f_82479_) * 2.5;
			}
			if (count > 10) {
				xoffset = (entity.m_20154_().f_82481_) * -2.5;
				zoffset = (entity.m_20154_().f_82479_) * -2.5;
			}
			// Each chain turns the heading by a quarter of pi, so the twelve chains sweep one and
			// a half full turns.
			angle = angle + 0.7853981633974483;
			pX = (entity.m_20185_() + entity.m_20154_().f_82479_ + xoffset);
			// The sine term staggers start heights by up to 0.6. For the first chain, angle*3.5 is
			// 7pi/8, which adds about 0.23.
			pY = (entity.m_20186_() + entity.m_20206_() * 0.7 + Math.sin(angle * 3.5) * 0.6 + 0.3);
			pZ = (entity.m_20189_() + entity.m_20154_().f_82481_ + zoffset);
			vX = Math.sin(angle);
			vY = -0.6;
			vZ = Math.cos(angle);
			// Each step moves 0.18 times the heading horizontally and 0.228 downward, so a chain
			// drops about 13.7 units over its 60 particles. Particles are sent only when world is
			// a ServerLevel.
			for (int index1 = 0; index1 < 60; index1++) {
				pX = pX + vX * 0.18;
				pY = pY + vY * 0.38;
				pZ = pZ + vZ * 0.18;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DARK_CHAIN.get()), (pX), (pY), (pZ), 1, 0, 0, 0, 0);
			}
		}
	}
}
