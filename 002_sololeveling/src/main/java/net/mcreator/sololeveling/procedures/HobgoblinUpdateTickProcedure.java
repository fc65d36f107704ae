/*
 * Drives a hobgoblin's melee attacks from its update. It counts down skill_cooldown in persistent
 * data and, at zero with a target within 6 blocks horizontally, rolls one of three attacks. Rolls
 * 1 and 2 play boss_attack1 or boss_attack2 and queue SlashDemonGuardProcedure after 9 ticks. Roll
 * 3 plays boss_attack3 and queues HobgoblinHeavySlashProcedure after 16 ticks. Each queued attack
 * first turns the hobgoblin back toward its target if it still has one.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.HobgoblinEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HobgoblinUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				// Distance uses only X and Z, so height difference is ignored. A target 3 blocks
				// east and 4 blocks north is 5 away and in range.
				distance = Math
						.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()), 2));
				// Picks 1, 2 or 3, one value for each attack below.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				// Beyond 6 blocks the cooldown stays at zero, so this check repeats on every
				// update until the target comes close.
				if (distance <= 6) {
					// Each in-range attempt sets empty first, and the rolled attack's animation
					// then replaces it.
					if (entity instanceof HobgoblinEntity animatable)
						animatable.setAnimation("empty");
					if (ran == 1) {
						if (entity instanceof HobgoblinEntity animatable)
							animatable.setAnimation("boss_attack1");
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							}
							// The slash runs even if the target is gone by then; only the turn
							// toward it is skipped.
							SlashDemonGuardProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof HobgoblinEntity animatable)
							animatable.setAnimation("boss_attack2");
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							}
							SlashDemonGuardProcedure.execute(world, entity);
						});
					}
					// The 40 to 70 cooldown is set for every roll, and for roll 3 it is replaced
					// below.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 40, 70));
					if (ran == 3) {
						if (entity instanceof HobgoblinEntity animatable)
							animatable.setAnimation("boss_attack3");
						SoloLevelingMod.queueServerWork(16, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							}
							HobgoblinHeavySlashProcedure.execute(world, entity);
						});
						// The heavy slash gets a longer cooldown. For example, roll 3 with a draw
						// of 75 waits 75 updates, whatever was drawn just above.
						entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 60, 90));
					}
				}
			}
		}
	}
}
