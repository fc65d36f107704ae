/*
 * Clears slowness from the given entity when it is a living entity that currently has it; a null
 * entity, a non-living entity or one without slowness is left unchanged.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class NotMoveEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Takes off the slowness that ParalyzeOnEffectActiveTickProcedure keeps renewing while
		// NOT_MOVE lasts.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
		}
	}
}
