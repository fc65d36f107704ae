/*
 * Defines a beneficial MobEffect with no behaviour of its own; its m_6584_ returns true for every
 * duration and amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShadowAuraMobEffect extends MobEffect {
	public ShadowAuraMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13421773);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
