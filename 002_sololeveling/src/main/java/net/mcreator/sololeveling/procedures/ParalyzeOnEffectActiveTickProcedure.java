package net.mcreator.sololeveling.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ParalyzeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Horizontal motion is cancelled and upward motion too, so the entity can still fall but
		// not walk, slide or jump.
		entity.m_20256_(new Vec3(0, Math.min(entity.m_20184_().m_7098_(), 0), 0));
		// Slowness 10 takes the whole movement speed away. It is renewed every tick for 2 ticks,
		// so it runs out right after the effect does; NotMoveEffectExpiresProcedure removes it at
		// once when NOT_MOVE ends.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 9, false, false));
	}
}
