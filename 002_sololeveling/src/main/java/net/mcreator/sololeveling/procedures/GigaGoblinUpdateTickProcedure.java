/*
 * Runs one step of a mob's melee routine. On each call it counts the persistent "skill_cooldown"
 * down by one. When the cooldown is 0 and the Mob's m_5448_ returns an entity within 6, it picks
 * one of four attacks at random. Each attack sets a named animation on a GigaGoblinEntity and
 * queues work through SoloLevelingMod.queueServerWork; that work calls m_7618_ again and then
 * SlashGoblinBossProcedure. The cooldown lives in persistent data, so it carries over between
 * calls, and the combo's queued tasks also overwrite it.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.GigaGoblinEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GigaGoblinUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// rep adds up the extra delay for each queued combo hit.
		double ran = 0;
		double distance = 0;
		double rep = 0;
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				// The cooldown drops by one only while it is above 0, so it settles at exactly 0,
				// which is the value the next check needs.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
			}
			// A non-Mob entity gives null here and never attacks.
			if ((entity.getPersistentData().m_128459_("skill_cooldown") == 0) && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				// Only the m_20185_ and m_20189_ differences count. For example, differences of 3
				// and 4 give 5, which passes the 6 limit below.
				distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()), 2));
				// Each value from 1 to 4 has its own branch below.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
				// Beyond 6 nothing is reset, so the cooldown stays at 0 and the check runs again
				// on the next call.
				if (distance <= 6) {
					if (entity instanceof GigaGoblinEntity) {
						((GigaGoblinEntity) entity).setAnimation("empty");
					}
					if (ran == 1) {
						if (entity instanceof GigaGoblinEntity) {
							((GigaGoblinEntity) entity).setAnimation("attack1");
						}
						// After a delay of 17 the task checks m_5448_ again, because it may have
						// become null by then. A null result skips only the aim;
						// SlashGoblinBossProcedure still runs.
						SoloLevelingMod.queueServerWork(17, () -> {
							if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
							}
							SlashGoblinBossProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof GigaGoblinEntity) {
							((GigaGoblinEntity) entity).setAnimation("attack2");
						}
						SoloLevelingMod.queueServerWork(17, () -> {
							if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
							}
							SlashGoblinBossProcedure.execute(world, entity);
						});
					}
					if (ran == 3) {
						if (entity instanceof GigaGoblinEntity) {
							((GigaGoblinEntity) entity).setAnimation("attack3");
						}
						SoloLevelingMod.queueServerWork(17, () -> {
							if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
							}
							SlashGoblinBossProcedure.execute(world, entity);
						});
					}
					// This reset to a random value from 30 to 50 runs for every branch. Branches
					// 1–3 have already queued their work at this point, and branch 4 runs after
					// it.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 30, 50));
					if (ran == 4) {
						if (entity instanceof GigaGoblinEntity) {
							((GigaGoblinEntity) entity).setAnimation("combo");
						}
						// rep becomes 10, 20 and 30, so the three hits are queued with delays of
						// 20, 30 and 40. Each delay is fixed when its task is queued.
						for (int index0 = 0; index0 < 3; index0++) {
							rep = rep + 10;
							SoloLevelingMod.queueServerWork((int) (10 + rep), () -> {
								if ((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mob2 ? _mob2.m_5448_() : null).m_20189_()));
								}
								SlashGoblinBossProcedure.execute(world, entity);
								// Each combo hit replaces whatever cooldown is left with a new
								// random value from 45 to 70.
								entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 45, 70));
							});
						}
					}
				}
			}
		}
	}
}
