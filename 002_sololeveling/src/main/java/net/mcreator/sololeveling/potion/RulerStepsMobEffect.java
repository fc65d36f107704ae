/*
 * Defines a beneficial MobEffect whose m_6742_ override passes the affected entity and its m_9236_
 * result to RulerStepsOnEffectActiveTickProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.RulerStepsOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RulerStepsMobEffect extends MobEffect {
	public RulerStepsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier argument is not forwarded, so the procedure behaves the same at every
		// effect level.
		RulerStepsOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
