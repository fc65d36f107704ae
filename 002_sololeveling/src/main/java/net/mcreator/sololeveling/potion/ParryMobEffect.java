/*
 * Defines a beneficial MobEffect with no hooks beyond m_6584_, which returns true for any duration
 * and amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ParryMobEffect extends MobEffect {
	public ParryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
