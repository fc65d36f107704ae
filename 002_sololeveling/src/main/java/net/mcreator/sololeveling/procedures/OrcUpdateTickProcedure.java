/*
 * Runs one orc's combat choices from a countdown kept in its persistent data. While the orc is
 * alive, each call lowers the countdown. When it reaches zero and the orc has a target, the orc
 * faces the target and rolls a move from one to five. It then sets a matching animation, queues
 * the move's effect to run a few ticks later on the server, and refills the countdown to 35–55.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class OrcUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			if ((entity.getPersistentData().m_128459_("skill_cooldown")) > 0) {
				// Rounding keeps the stored value whole; a cooldown of 1 drops to 0 here, and the
				// choice below fires on this same call.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown")) - 1));
			}
			if (((entity.getPersistentData().m_128459_("skill_cooldown")) == 0 && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
				// Distance is measured only across X and Z, so a height difference to the target
				// does not count toward the 6-block reach.
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), 2)
						+ Math.pow(entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(), 2));
				// Both bounds are inclusive, giving each of the five moves an equal chance.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
						(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
				if (distance <= 6) {
					if (entity instanceof OrcEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					// Rolls one to three all end in the same slash after 15 ticks; they differ
					// only in the animation shown.
					if (ran == 1) {
						if (entity instanceof OrcEntity _datEntSetS)
							_datEntSetS.setAnimation("attack1");
						SoloLevelingMod.queueServerWork(15, () -> {
							// The target may be lost during the delay, so it is checked again
							// before turning; the slash still runs either way.
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
							}
							SlashHighOrcProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof OrcEntity _datEntSetS)
							_datEntSetS.setAnimation("attack2");
						SoloLevelingMod.queueServerWork(15, () -> {
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
							}
							SlashHighOrcProcedure.execute(world, entity);
						});
					}
					if (ran == 3) {
						if (entity instanceof OrcEntity _datEntSetS)
							_datEntSetS.setAnimation("attack3");
						SoloLevelingMod.queueServerWork(15, () -> {
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
							}
							SlashHighOrcProcedure.execute(world, entity);
						});
					}
					if (ran == 4) {
						if (entity instanceof OrcEntity _datEntSetS)
							_datEntSetS.setAnimation("attack4");
						// Roll four waits 14 ticks and ends in a throw rather than a slash.
						SoloLevelingMod.queueServerWork(14, () -> {
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()));
							}
							OrcThrowProcedure.execute(world, entity);
						});
					}
				}
				// This check sits outside the distance test, so roll five can apply at any range,
				// while rolls one to four do nothing beyond 6 blocks.
				if (ran == 5) {
					// This applies only at 70% of max health or less, e.g. 14 of 20; above that,
					// roll five does nothing except reset the cooldown.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.7 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
						if (entity instanceof OrcEntity _datEntSetS)
							_datEntSetS.setAnimation("celebrate");
						SoloLevelingMod.queueServerWork(15, () -> {
							// The scream needs the orc to still be alive and targeting something
							// when the delay ends.
							if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) && entity.m_6084_()) {
								OrcScreamProcedure.execute(world, entity);
							}
						});
					}
				}
				// This runs for every roll, including ones that did nothing, so a missed chance
				// still costs a full wait.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 35, 55));
			}
		}
	}
}
