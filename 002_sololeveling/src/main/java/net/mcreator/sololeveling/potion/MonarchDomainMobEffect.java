/*
 * Defines a beneficial MobEffect whose m_6742_ override passes the affected entity and its m_9236_
 * result to MonarchDomainOnEffectActiveTickProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.MonarchDomainOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MonarchDomainMobEffect extends MobEffect {
	public MonarchDomainMobEffect() {
		// The same color value and category pairing is used by no other effect here; FearMobEffect
		// shares the color but is harmful.
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MonarchDomainOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
