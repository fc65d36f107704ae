/*
 * Drives the Tusk mob's skill choice on each call. A skill_cooldown value in the entity's
 * persistent data counts down by one per call. When it reaches 0 and the mob has a target, the mob
 * turns to face the target. If the target is within 7 blocks horizontally, a random skill from 1
 * to 7 starts its animation at once, and its effect runs after a queued delay; the cooldown is
 * then reset to between 45 and 80. Out of range, the cooldown stays 0, so the check repeats on the
 * next call.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TuskUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Nothing runs when m_6084_ is false, not even the countdown.
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				// Math.round keeps the count whole so it lands exactly on 0 for the equality check
				// below; a stored 2.5 becomes 2. Values of 0 or less are never decremented.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobTgt0 ? _mobTgt0.m_5448_() : null) != null) {
				// Only horizontal distance counts and height is ignored. A target 3 blocks off on
				// x and 4 on z is 5 away, so it is in range.
				distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mobTgt1 ? _mobTgt1.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mobTgt2 ? _mobTgt2.m_5448_() : null).m_20189_()), 2));
				// pick one of the seven skills at random
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				{
					Entity ep_12 = entity;
					if (ep_12 instanceof Mob _ent) {
						// Turns the mob's eyes toward the target's base position, even when the
						// target is out of range.
						_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt3 ? _mobTgt3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt3 ? _mobTgt3.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobTgt3 ? _mobTgt3.m_5448_() : null).m_20189_()));
					}
				}
				if (distance <= 7) {
					if (entity instanceof TuskEntity) {
						TuskEntity mobAnimatable9 = (TuskEntity) entity;
						// Set in the same call, before the chosen skill's own animation.
						mobAnimatable9.setAnimation("empty");
					}
					// ran is a whole number from 1 to 7, so exactly one of the seven branches
					// below matches.
					if (ran == 1) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable11 = (TuskEntity) entity;
							mobAnimatable11.setAnimation("defend");
						}
						// The target may be lost during the delay, so the queued task checks it
						// for null before facing it again. The skill itself runs whether or not a
						// target remains.
						SoloLevelingMod.queueServerWork(9, () -> {
							{
								Entity ep_2 = entity;
								if (ep_2 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							TuskDefendSkillProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable15 = (TuskEntity) entity;
							mobAnimatable15.setAnimation("telekinesis");
						}
						SoloLevelingMod.queueServerWork(10, () -> {
							{
								Entity ep_4 = entity;
								if (ep_4 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							TelekinesisTuskProcedure.execute(world, entity);
						});
					}
					if (ran == 3) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable19 = (TuskEntity) entity;
							mobAnimatable19.setAnimation("fire");
						}
						// Fire has the longest delay, 13. The other skills use 9, 10, 10, 10, 9
						// and 7.
						SoloLevelingMod.queueServerWork(13, () -> {
							{
								Entity ep_14 = entity;
								if (ep_14 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							FireStormProcedure.execute(world, entity);
						});
					}
					if (ran == 4) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable23 = (TuskEntity) entity;
							mobAnimatable23.setAnimation("tornado");
						}
						SoloLevelingMod.queueServerWork(10, () -> {
							{
								Entity ep_6 = entity;
								if (ep_6 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							WindTornadoProcedure.execute(world, entity);
						});
					}
					if (ran == 5) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable27 = (TuskEntity) entity;
							mobAnimatable27.setAnimation("gravity");
						}
						SoloLevelingMod.queueServerWork(10, () -> {
							{
								Entity ep_10 = entity;
								if (ep_10 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							GravityPressProcedure.execute(world, entity);
						});
					}
					if (ran == 6) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable31 = (TuskEntity) entity;
							mobAnimatable31.setAnimation("giant");
						}
						SoloLevelingMod.queueServerWork(9, () -> {
							{
								Entity ep_8 = entity;
								if (ep_8 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							// Skill 6 calls no separate procedure. It gives GIANT_EFFECT for 200
							// ticks at amplifier 0, and only when the level is not client side.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.GIANT_EFFECT.get(), 200, 0, false, false));
						});
					}
					if (ran == 7) {
						if (entity instanceof TuskEntity) {
							TuskEntity mobAnimatable35 = (TuskEntity) entity;
							mobAnimatable35.setAnimation("hit");
						}
						SoloLevelingMod.queueServerWork(7, () -> {
							{
								Entity ep_12 = entity;
								if (ep_12 instanceof Mob _ent && _ent.m_5448_() != null) {
									_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobTgt5 ? _mobTgt5.m_5448_() : null).m_20189_()));
								}
							}
							HitTuskProcedure.execute(world, entity);
						});
					}
					// Reset only inside the in-range branch, after the task is queued. The
					// smallest value, 45, is larger than the longest queued delay, 13.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 45, 80));
				}
			}
		}
	}
}
