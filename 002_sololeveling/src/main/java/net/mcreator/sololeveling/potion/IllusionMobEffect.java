/*
 * Defines a harmful MobEffect with no behaviour of its own except m_6584_, which returns true
 * whatever duration and amplifier arrive.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IllusionMobEffect extends MobEffect {
	public IllusionMobEffect() {
		super(MobEffectCategory.HARMFUL, -52);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
