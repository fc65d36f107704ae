/*
 * Drives an ice bear's behaviour on each call. It picks a texture from its tame state and the
 * "big" flag, and counts down a "skill_cooldown" value kept in its persistent data. When that
 * value is zero and a m_5448_ target is within 7 units, the bear faces the target, plays one of
 * three random attack animations and queues the matching attack. Because the cooldown is read and
 * written here, the pace of attacks depends on how often execute is called.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IceBearUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Everything below, texture choice included, runs only while m_6084_ is true.
		if (entity.m_6084_()) {
			if (entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21824_()) {
				if (entity.getPersistentData().m_128471_("big") == true) {
					if (entity instanceof IceBearEntity animatable)
						animatable.setTexture("ice_bear_shadow_boss");
				} else {
					if (entity instanceof IceBearEntity animatable)
						animatable.setTexture("ice_bear_shadow");
				}
			} else {
				// An untamed bear without "big" keeps whatever texture it already has; only the
				// boss texture is set in this branch.
				if (entity.getPersistentData().m_128471_("big") == true) {
					if (entity instanceof IceBearEntity animatable)
						animatable.setTexture("ice_bear_boss");
				}
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				// Math.round keeps the counter whole, so 30 becomes 29; once it reaches 0 the
				// guard stops lowering it.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null)) {
				// Only the m_20185_ and m_20189_ coordinates count, so a height difference is
				// ignored; offsets of 3 and 4 give a distance of 5, which is in range.
				distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_()), 2));
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_()));
				// Beyond 7 the cooldown stays at 0, so the check repeats on the next call instead
				// of waiting out a new cooldown.
				if (distance <= 7) {
					// The animation is cleared to "empty" first, and the chosen branch then
					// replaces it with its attack animation.
					if (entity instanceof IceBearEntity)
						((IceBearEntity) entity).setAnimation("empty");
					if (ran == 1) {
						if (entity instanceof IceBearEntity)
							((IceBearEntity) entity).setAnimation("attack1");
						// The hit is queued with a delay of 9. The target is read again at that
						// point because it may be gone, but the attack procedure runs either way.
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
							WildDemonAttackProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof IceBearEntity)
							((IceBearEntity) entity).setAnimation("attack2");
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
							WildDemonAttackProcedure.execute(world, entity);
						});
					}
					if (ran == 3) {
						if (entity instanceof IceBearEntity)
							((IceBearEntity) entity).setAnimation("attack3");
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
							// The third attack uses HeavySlashProcedure, while the other two use
							// WildDemonAttackProcedure.
							HeavySlashProcedure.execute(world, entity);
						});
					}
					// A new cooldown between 20 and 50 is set only after an in-range attack was
					// chosen.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 20, 50));
				}
			}
		}
	}
}
