/*
 * Defines a beneficial MobEffect that overrides only m_6584_, returning true for any duration and
 * amplifier.
 */
package net.mcreator.sololeveling.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RageMobEffect extends MobEffect {
	public RageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13434880);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
