/*
 * Defines a harmful MobEffect whose m_6742_ override hands the affected entity and that entity's
 * m_9236_ result to BleedingOnEffectActiveTickProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.BleedingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		// The int is the packed color value the MobEffect constructor takes.
		super(MobEffectCategory.HARMFUL, -10944512);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier; neither argument is read.
		return true;
	}
}
