/*
 * Defines a harmful MobEffect with two hooks: m_6742_ runs the same
 * ParalyzeOnEffectActiveTickProcedure as ParalyzeMobEffect, and m_6386_ runs
 * NotMoveEffectExpiresProcedure.
 */
package net.mcreator.sololeveling.potion;

import net.mcreator.sololeveling.procedures.NotMoveEffectExpiresProcedure;
import net.mcreator.sololeveling.procedures.ParalyzeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class NotMoveMobEffect extends MobEffect {
	public NotMoveMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed, matching ParalyzeMobEffect's call exactly.
		ParalyzeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling super first lets the base MobEffect handle attributeMap before the procedure
		// sees the entity; moving it after would change that order.
		super.m_6386_(entity, attributeMap, amplifier);
		// Unlike the tick hook, this procedure also receives the entity's m_9236_ result.
		NotMoveEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
