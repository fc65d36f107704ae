/*
 * Per-call logic for a Kamish-type entity. It sets m_20242_ from whether m_146895_ is present and
 * passes the m_21830_ check, calling m_8127_ on it otherwise. It scales m_20154_ by 0.6 while
 * m_20068_ holds, and counts down a "skill_cooldown" persistent value. When that value is zero and
 * a Mob target exists, it faces the target, draws one of four skills, applies a short f_19597_
 * effect and queues the matching Dragon procedure after a per-skill delay.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KamishSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// When m_146895_ fails the m_21830_ check, m_8127_ is called and m_20242_ is left as it
		// was. Only the null case turns it off.
		if (entity.m_146895_() != null) {
			if ((entity.m_146895_() instanceof LivingEntity) && (entity instanceof TamableAnimal _enty ? _enty.m_21830_((LivingEntity) entity.m_146895_()) : false)) {
				entity.m_20242_(true);
			} else {
				entity.m_146895_().m_8127_();
			}
		} else {
			entity.m_20242_(false);
		}
		if (entity.m_20068_()) {
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.6), (entity.m_20154_().f_82480_ * 0.6), (entity.m_20154_().f_82481_ * 0.6)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		// The decrement runs before this check, so a stored value of 1 becomes 0 and the skill
		// fires in the same call.
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
			// ran uses bounds 1 and 4, and the cooldown uses bounds 100 and 180. The new cooldown
			// is first decremented on the following call.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 100, 180));
			if (entity instanceof KamishEntity animatable)
				animatable.setAnimation("empty");
			if (ran == 1) {
				if (entity instanceof KamishEntity animatable)
					animatable.setAnimation("attack_fire");
				// The effect is built with duration 40 and amplifier 255 here, and duration 20 in
				// the other branches. It is applied only when the entity's level returns false
				// from m_5776_.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 255, false, false));
				// Delays differ per skill: 23 here, 20 for ran 2, and 15 for 3 and 4. The queued
				// work reads the target again and aims one unit above its m_20186_, but the Dragon
				// procedure runs even if the target is gone.
				SoloLevelingMod.queueServerWork(23, () -> {
					if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() + 1), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
					}
					DragonFireProcedure.execute(world, entity);
				});
			}
			if (ran == 2) {
				if (entity instanceof KamishEntity animatable)
					animatable.setAnimation("attack1");
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
				SoloLevelingMod.queueServerWork(20, () -> {
					if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() + 1), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
					}
					DragonSlamProcedure.execute(world, entity);
				});
			}
			if (ran == 3) {
				if (entity instanceof KamishEntity animatable)
					animatable.setAnimation("attack2");
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
				SoloLevelingMod.queueServerWork(15, () -> {
					if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() + 1), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
					}
					DragonWindProcedure.execute(world, entity);
				});
			}
			// Skills 2 and 4 both end in DragonSlamProcedure; they differ only in animation name
			// and delay, 20 against 15.
			if (ran == 4) {
				if (entity instanceof KamishEntity animatable)
					animatable.setAnimation("attack3");
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
				SoloLevelingMod.queueServerWork(15, () -> {
					if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() + 1), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
					}
					DragonSlamProcedure.execute(world, entity);
				});
			}
		}
	}
}
