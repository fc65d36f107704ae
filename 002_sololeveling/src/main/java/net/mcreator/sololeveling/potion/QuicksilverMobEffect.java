/*
 * Defines a beneficial MobEffect with no behaviour of its own; m_6584_ returns true regardless of
 * duration or amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class QuicksilverMobEffect extends MobEffect {
	public QuicksilverMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
