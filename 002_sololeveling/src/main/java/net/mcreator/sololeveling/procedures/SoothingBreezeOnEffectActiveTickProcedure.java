/*
 * For a living entity, checks PARALYZE, BLEEDING and MobEffects.f_19597_ in turn with m_21023_,
 * and for each check that passes calls m_21195_ with the same effect. A null or non-living entity
 * is left unchanged. The three checks are independent, so any combination can be handled in one
 * call.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SoothingBreezeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((SoloLevelingModMobEffects.PARALYZE.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((SoloLevelingModMobEffects.PARALYZE.get()));
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((SoloLevelingModMobEffects.BLEEDING.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((SoloLevelingModMobEffects.BLEEDING.get()));
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
		}
	}
}
