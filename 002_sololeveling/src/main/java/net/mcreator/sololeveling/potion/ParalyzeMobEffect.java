/*
 * Defines a harmful MobEffect whose m_6742_ override passes only the affected entity to
 * ParalyzeOnEffectActiveTickProcedure, the same procedure NotMoveMobEffect uses.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.ParalyzeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ParalyzeMobEffect extends MobEffect {
	public ParalyzeMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// No m_9236_ value is passed here, unlike the calls in BleedingMobEffect or
		// RulerStepsMobEffect.
		ParalyzeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
