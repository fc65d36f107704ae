/*
 * Runs one step of a mob's attack cycle. On each call it counts the persistent "skill_cooldown"
 * down by one. When the cooldown is 0 and the Mob's m_5448_ returns an entity, it calls m_7618_
 * toward that entity and picks one of five numbered animations at random. It then queues follow-up
 * m_7618_ calls at delays of 5 and 10, and a final m_7618_ plus StatueAttackProcedure at a delay
 * of 15. The cooldown is reset on the same call that starts the attack, so the countdown overlaps
 * the queued work.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.GodStatueStandingEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GodStatueStandingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double ran = 0;
		if (entity.m_6084_()) {
			// The cooldown drops by one only while it is above 0, so it settles at exactly 0 for
			// the check below.
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
			}
			// A non-Mob entity gives null here and never attacks.
			if ((entity.getPersistentData().m_128459_("skill_cooldown") == 0) && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()), 2));
				// Each value from 1 to 5 has its own branch below, and each branch uses its own
				// animation name.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
				if (entity instanceof GodStatueStandingEntity) {
					((GodStatueStandingEntity) entity).setAnimation("empty");
				}
				// This second m_7618_ call uses the same m_5448_ entity as the one just above.
				if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
				}
				// The inner task is queued from inside the outer one, so the two m_7618_ calls
				// land at delays of 5 and 5 + 5 = 10. Each call is skipped if m_5448_ has become
				// null by then.
				SoloLevelingMod.queueServerWork(5, () -> {
					if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
					}
					SoloLevelingMod.queueServerWork(5, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
					});
				});
				// Every branch queues its attack at a delay of 15, after both follow-up m_7618_
				// calls have run.
				if (ran == 1) {
					if (entity instanceof GodStatueStandingEntity) {
						((GodStatueStandingEntity) entity).setAnimation("attack1");
					}
					// The null check covers only the m_7618_ call; StatueAttackProcedure runs even
					// if m_5448_ is null by then.
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
						StatueAttackProcedure.execute(world, entity);
					});
				}
				if (ran == 2) {
					if (entity instanceof GodStatueStandingEntity) {
						((GodStatueStandingEntity) entity).setAnimation("attack2");
					}
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
						StatueAttackProcedure.execute(world, entity);
					});
				}
				if (ran == 3) {
					if (entity instanceof GodStatueStandingEntity) {
						((GodStatueStandingEntity) entity).setAnimation("attack3");
					}
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
						StatueAttackProcedure.execute(world, entity);
					});
				}
				if (ran == 4) {
					if (entity instanceof GodStatueStandingEntity) {
						((GodStatueStandingEntity) entity).setAnimation("attack4");
					}
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
						StatueAttackProcedure.execute(world, entity);
					});
				}
				if (ran == 5) {
					if (entity instanceof GodStatueStandingEntity) {
						((GodStatueStandingEntity) entity).setAnimation("attack5");
					}
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mob3 ? _mob3.m_5448_() : null).m_20189_()));
						}
						StatueAttackProcedure.execute(world, entity);
					});
				}
				// All five branches share this reset to a random value from 55 to 100. The queued
				// tasks never change the cooldown, so the next attack needs that many more
				// decrements.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 55, 100));
			}
		}
	}
}
