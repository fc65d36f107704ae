/*
 * Runs a timed ambush skill for a mob using a counter stored under skill_cooldown in the entity's
 * persistent data. Each call lowers the counter by one. When the counter is 0 and the mob has a
 * target, the entity gets a STEALTH effect with duration 80, is moved next to that target, and the
 * counter is reset to 200. A non-Mob entity only has its counter lowered.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class BaekYoonhoUpdateTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The decrement runs before the zero test, so a counter of 1 drops to 0 and fires in the
		// same call, and after a reset to 200 the skill fires on the 200th call. Math.round snaps
		// fractions, so 0.5 gives round(-0.5) = 0. A negative counter is never lowered and never
		// equals 0.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.STEALTH.get(), 80, 0, false, false));
			// Teleport just behind the target, opposite to its look direction
			{
				Entity _ent = entity;
				// x and z subtract the target's m_20154_ vector components from its position,
				// while y is the target's own y.
				_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82479_,
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82481_);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82479_,
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20154_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
			}
			entity.getPersistentData().m_128347_("skill_cooldown", 200.0);
		}
	}
}
