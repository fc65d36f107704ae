/*
 * Defines a beneficial status effect whose behaviour lives in two procedures. One runs on each
 * active tick with the entity's level and the entity, and the other runs from the second override
 * with only the level.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.GiantEffectEffectExpiresProcedure;
import net.mcreator.sololeveling.procedures.GiantEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GiantEffectMobEffect extends MobEffect {
	public GiantEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GiantEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		GiantEffectEffectExpiresProcedure.execute(entity.m_9236_());
	}

	/**
	 * Returns true for every duration and amplifier, with no spacing between ticks.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
