/*
 * Runs each update for an Esil mob. It counts its "skill_cooldown" down by one, and once that
 * reaches zero while it has a target, turns to face the target. If the target is within 5 blocks
 * horizontally, it picks one of three slashes at random, starts that animation, and queues
 * EsilAttackProcedure after a delay tied to the slash: 13, 22 or 7 ticks. Before the attack runs,
 * the mob faces the target again if it still has one. Picking a slash resets the cooldown to a
 * random value from 30 to 60; out of range, the cooldown stays at zero and the check repeats.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.EsilEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EsilUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				// Rounding keeps the counter a whole number so the == 0 test below matches
				// exactly; a value of 30 reaches zero after 30 updates.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// horizontal distance to the current target
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2));
				// ran is compared with 1, 2 and 3 below, and each value selects one slash.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				// Facing happens before the range check, so the mob turns toward a far target even
				// though it won't attack.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				if (distance <= 5) {
					if (ran == 1) {
						if (entity instanceof EsilEntity) {
							((EsilEntity) entity).setAnimation("slash_top");
						}
						{
							final int _forHeight = 13;
							// The queued attack faces the target again only if one is still set,
							// but EsilAttackProcedure runs either way.
							SoloLevelingMod.queueServerWork(_forHeight, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								EsilAttackProcedure.execute(world, entity);
							});
						}
					}
					if (ran == 2) {
						if (entity instanceof EsilEntity) {
							((EsilEntity) entity).setAnimation("spin_slash");
						}
						{
							final int _forHeight = 22;
							SoloLevelingMod.queueServerWork(_forHeight, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								EsilAttackProcedure.execute(world, entity);
							});
						}
					}
					if (ran == 3) {
						if (entity instanceof EsilEntity) {
							((EsilEntity) entity).setAnimation("side_slash");
						}
						{
							final int _forHeight = 7;
							SoloLevelingMod.queueServerWork(_forHeight, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								EsilAttackProcedure.execute(world, entity);
							});
						}
					}
					// The reset sits inside the range branch, so a target beyond 5 blocks never
					// starts a cooldown and the mob re-checks on every update.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 30, 60));
				}
			}
		}
	}
}
