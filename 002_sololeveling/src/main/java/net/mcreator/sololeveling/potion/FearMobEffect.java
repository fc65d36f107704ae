/*
 * Defines a harmful MobEffect with no logic of its own beyond m_6584_, which returns true for any
 * duration and amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FearMobEffect extends MobEffect {
	public FearMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
