/*
 * Defines a beneficial MobEffect with no hooks of its own besides m_6584_, which returns true
 * whatever duration and amplifier it receives.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ReflectionMobEffect extends MobEffect {
	public ReflectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
