/*
 * Defines a beneficial MobEffect whose m_6742_ override passes only the affected entity to
 * SoothingBreezeOnEffectActiveTickProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.SoothingBreezeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SoothingBreezeMobEffect extends MobEffect {
	public SoothingBreezeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is dropped here, so the procedure cannot vary with the effect level.
		SoothingBreezeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
