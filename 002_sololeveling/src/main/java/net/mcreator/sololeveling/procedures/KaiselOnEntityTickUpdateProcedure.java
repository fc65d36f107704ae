/*
 * Drives a Kaisel-type entity each call: first it reacts to what m_146895_ returns, then, while
 * m_6084_ holds, it runs a melee cycle gated by a "cooldown" persistent value. With the cooldown
 * at zero and a Mob target within distance 4, it picks one of two attack animations, queues
 * KaiselAttackProcedure and sets a new cooldown, which then counts down by one per call.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KaiselOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double ran = 0;
		if (entity.m_20160_() && !(entity.m_146895_() instanceof BaranEntity)) {
			// Only a TamableAnimal that passes m_21830_ with a living m_146895_ result gets the
			// scaled m_20154_ vector (0.8, 0.7, 0.8). For anything else, m_8127_ is called on that
			// result.
			if ((entity.m_146895_() instanceof LivingEntity) && (entity instanceof TamableAnimal _enty ? _enty.m_21830_((LivingEntity) entity.m_146895_()) : false)) {
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.8), (entity.m_20154_().f_82480_ * 0.7), (entity.m_20154_().f_82481_ * 0.8)));
			} else {
				entity.m_146895_().m_8127_();
			}
		}
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("cooldown") == 0) {
				if (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) {
					if (entity instanceof KaiselEntity animatable)
						animatable.setTexture("kaisel_shadow");
				}
				if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
					// The second component comes from m_20184_().m_7098_(), lowered by 0.02 only
					// when this entity's m_20186_ is above the target's.
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.7), (entity.m_20184_().m_7098_() - (entity.m_20186_() > (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() ? 0.02 : 0)), (entity.m_20154_().f_82481_ * 0.7)));
					// For coordinate differences of 2, 2 and 1 the distance is sqrt(9) = 3, which
					// is inside the range of 4.
					distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()), 2) + Math.pow((entity.m_20186_() - (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_()), 2));
					ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (distance <= 4) {
						if (entity instanceof KaiselEntity animatable)
							animatable.setAnimation("empty");
						if (ran == 1) {
							if (entity instanceof KaiselEntity animatable)
								animatable.setAnimation("attack1");
							// The target is read again when the queued work runs, but
							// KaiselAttackProcedure runs even if the target is then null.
							SoloLevelingMod.queueServerWork(9, () -> {
								if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
								}
								KaiselAttackProcedure.execute(world, entity);
							});
						}
						if (ran == 2) {
							if (entity instanceof KaiselEntity animatable)
								animatable.setAnimation("attack2");
							SoloLevelingMod.queueServerWork(9, () -> {
								if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
								}
								KaiselAttackProcedure.execute(world, entity);
							});
						}
						// The cooldown is set only within range, so a distant target is checked
						// again on the next call. The decrement below runs in this same call, so a
						// draw of 30 is stored as 29.
						entity.getPersistentData().m_128347_("cooldown", Mth.m_216271_(RandomSource.m_216327_(), 20, 50));
					}
				}
			} else if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
				// During cooldown with a target, only the m_20184_ second component changes,
				// rising by 0.01 per call.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + 0.01), entity.m_20184_().m_7094_()));
			}
			if (entity.getPersistentData().m_128459_("cooldown") > 0) {
				entity.getPersistentData().m_128347_("cooldown", Math.round(entity.getPersistentData().m_128459_("cooldown") - 1));
			}
		}
	}
}
