/*
 * Runs on each tick for the demon guard mob: it counts down a persistent "skill_cooldown" value,
 * and when that value reaches zero and the mob has a target, it turns toward the target and picks
 * an attack by horizontal distance. Within 6 blocks it plays one of two close attack animations.
 * Farther away it plays a lunge animation, adds an effect and pushes the guard forward. Every
 * branch queues the slash procedure 8 ticks later, and any turn with a target resets the cooldown
 * to a random 25 to 45 ticks.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DemonGuardUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", (Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Height is ignored, so only x and z count: a guard at (0, 0) and a target at (3,
				// 4) are 5 apart, which takes the close branch.
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2));
				// Gives an integer from 1 to 2, and each value picks one of the two close attacks
				// below.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				if (distance <= 6) {
					if (entity instanceof DemonGuardEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					if (ran == 1) {
						if (entity instanceof DemonGuardEntity _datEntSetS)
							_datEntSetS.setAnimation("attack1");
						SoloLevelingMod.queueServerWork(8, () -> {
							SlashDemonGuardProcedure.execute(world, entity);
						});
					}
					if (ran == 2) {
						if (entity instanceof DemonGuardEntity _datEntSetS)
							_datEntSetS.setAnimation("attack3");
						SoloLevelingMod.queueServerWork(8, () -> {
							SlashDemonGuardProcedure.execute(world, entity);
						});
					}
				} else {
					if (!((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(MobEffects.f_19596_))) {
						if (entity instanceof DemonGuardEntity _datEntSetS)
							_datEntSetS.setAnimation("attack2");
						SoloLevelingMod.queueServerWork(4, () -> {
							{
								Entity _ent = entity;
								// The effect is added only on the server side, 4 ticks after the
								// animation starts.
								if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
									_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 3, false, false));
							}
							// Pushes the guard along its facing direction on x and z with a small
							// lift of 0.2, replacing its current motion.
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, 0.2, entity.m_20154_().f_82481_));
						});
						SoloLevelingMod.queueServerWork(8, () -> {
							SlashDemonGuardProcedure.execute(world, entity);
						});
					}
				}
				// This runs whenever there is a target, even when the lunge was skipped, so the
				// guard waits 25 to 45 ticks before it tries again.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 25, 45));
			}
		}
	}
}
