/*
 * Defines a beneficial MobEffect whose m_6742_ override passes only the affected entity to
 * StealthOnEffectActiveTickProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.StealthOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class StealthMobEffect extends MobEffect {
	public StealthMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so every effect level gets identical handling.
		StealthOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
