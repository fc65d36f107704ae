/*
 * Chooses the giant's attacks. A "skill_cooldown" number in persistent data drops by one per call,
 * and only at zero, with a current target, does an attack attempt start. The giant turns toward
 * the target. If the target is within 10 blocks on the ground plane, rn picks an animation and
 * queues the slam, kick or punch procedure for later, re-aiming first. The cooldown is then reset
 * to a random 35 to 70, whether or not an attack fired.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MonarchOfGiantsSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rn = 0;
		double distance = 0;
		// Decrements only while the value is positive, so it stops at zero. Math.round keeps it
		// whole, for example 3 becomes 2.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", (Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0
				&& (entity instanceof Mob _mobAttackT1 ? _mobAttackT1.m_5448_() : null) != null) {
			// Uses x and z only, so height is ignored. A target 6 east and 8 south measures 10 and
			// still counts as in range.
			distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobDistT2 ? _mobDistT2.m_5448_() : null).m_20185_(), 2)
					+ Math.pow(entity.m_20189_() - (entity instanceof Mob _mobDistT2 ? _mobDistT2.m_5448_() : null).m_20189_(), 2));
			// rn selects among the branches for 1, 2 and 3 below. Any other value fires no attack
			// but still resets the cooldown.
			rn = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20189_()));
			if (distance <= 10) {
				if (rn == 1) {
					if (entity instanceof MonarchOfGiantsEntity _datEntSetS)
						_datEntSetS.setAnimation("attack1");
					// The slam runs after a queued delay of 15. The target is re-checked inside
					// because it may be gone by then, and the slam still runs without re-aiming.
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mobAttackT1 ? _mobAttackT1.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20189_()));
						}
						GiantSlamAttackProcedure.execute(world, entity);
					});
				}
				if (rn == 2) {
					if (entity instanceof MonarchOfGiantsEntity _datEntSetS)
						_datEntSetS.setAnimation("attack2");
					// Same pattern as the slam branch, with the "attack2" animation leading to
					// GiantKickProcedure after 15.
					SoloLevelingMod.queueServerWork(15, () -> {
						if ((entity instanceof Mob _mobAttackT1 ? _mobAttackT1.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20189_()));
						}
						GiantKickProcedure.execute(world, entity);
					});
				}
				if (rn == 3) {
					if (entity instanceof MonarchOfGiantsEntity _datEntSetS)
						_datEntSetS.setAnimation("attack3");
					// The punch uses a shorter delay of 13.
					SoloLevelingMod.queueServerWork(13, () -> {
						if ((entity instanceof Mob _mobAttackT1 ? _mobAttackT1.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _tgt ? _tgt.m_5448_() : null).m_20189_()));
						}
						GintPunchProcedure.execute(world, entity);
					});
				}
			}
			// The reset also follows attempts on targets beyond 10 blocks, so a distant target
			// waits 35 to 70 calls before the next check.
			entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 35, 70));
		}
	}
}
