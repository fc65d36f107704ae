/*
 * Defines a beneficial MobEffect that adds no hooks of its own; its m_6584_ returns true for any
 * duration and amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ManaAbsorbtionMobEffect extends MobEffect {
	public ManaAbsorbtionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16711681);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
