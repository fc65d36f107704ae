package net.mcreator.sololeveling.procedures;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StealthOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_5776_())
			return;
		// Invisibility is renewed every tick for 2 ticks, so it ends with the stealth.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 0, false, false));
		// Every mob within 32 blocks that targets the hidden entity loses it.
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Mob> _entfound = entity.m_9236_().m_6443_(Mob.class, new AABB(_center, _center).m_82400_(32.0), e -> true);
			for (Mob entityiterator : _entfound) {
				if (entityiterator.m_5448_() == entity)
					entityiterator.m_6710_(null);
			}
		}
	}
}
