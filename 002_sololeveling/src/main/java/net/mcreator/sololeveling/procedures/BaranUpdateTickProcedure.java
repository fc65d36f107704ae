/*
 * Drives Baran each time it is called. It emits white flame particles, climbs onto a nearby Kaisel
 * that has no rider and is not tamed when Baran is not already riding, and, while alive, counts
 * down "skill_cooldown" in persistent data. When the countdown reaches zero and the mob has a
 * target, it faces the target, rolls a move and resets the countdown. If the target is close, it
 * also starts an animation and queues the matching attack procedure to run after a short delay.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BaranUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Only a server level sends particles. The point is pushed 0.15 back along the look
		// direction on x and z and sits at y plus the entity's height, so the 20 particles appear
		// just behind the top of the body.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), entity.m_20185_() - 0.15 * entity.m_20154_().f_82479_, entity.m_20186_() + entity.m_20206_(), entity.m_20189_() - 0.15 * entity.m_20154_().f_82481_, 20, 0.17, 0.13, 0.17, 0);
		// mount a nearby Kaisel that has no rider and is not tamed
		if (!entity.m_20159_() && !(world.m_6443_(KaiselEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty())) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Candidates lie within 10 blocks on each axis and are checked nearest first. The
				// loop stops at the first Kaisel that is mounted.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A candidate must be a Kaisel with no rider that is not tamed. If a mount
					// attempt fails, the loop moves on to the next Kaisel in the sorted list.
					if (entityiterator instanceof KaiselEntity && !entityiterator.m_20160_() && !(entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())) {
						if (entity.m_20329_(entityiterator))
							break;
					}
				}
			}
		}
		if (entity.m_6084_()) {
			// The value is a double, but it starts whole and rounding after subtracting 1 keeps it
			// whole. A start of 20 therefore reaches exactly 0 after 20 calls, and the == 0 test
			// below can match.
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Distance counts x and z only, so a height difference never pushes the target
				// outside the 6-block range below.
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2));
				// Both bounds are inclusive. While riding, the roll is 1 to 4, so only the plain
				// attacks can be chosen; on foot, rolls 5, 6 and 7 add the lightning moves.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, entity.m_20159_() ? 4 : 7);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// The countdown is reset to 20..50 before the range test. A roll made while the
				// target is farther than 6 blocks is spent, and the next try waits out the new
				// countdown.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 20, 50));
				if (distance <= 6) {
					// "empty" is set first and then overwritten by the chosen animation in the
					// same call.
					if (entity instanceof BaranEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					// DecimalFormat("##") turns a roll of 3.0 into "3", giving the animation
					// "attack3".
					if (ran <= 4) {
						if (entity instanceof BaranEntity _datEntSetS)
							_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
						// When the delay ends, the mob turns toward its target only if it still
						// has one, but the basic attack runs either way.
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							}
							BaranAttackProcedure.execute(world, entity);
						});
					}
					if (ran == 5) {
						if (entity instanceof BaranEntity _datEntSetS)
							_datEntSetS.setAnimation("attack3");
						SoloLevelingMod.queueServerWork(9, () -> {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							LightningDashProcedure.execute(world, entity);
						});
					}
					if (ran == 6) {
						if (entity instanceof BaranEntity _datEntSetS)
							_datEntSetS.setAnimation("attack1");
						// The slash and blade moves fire after a delay of 4, against 9 for the
						// other moves.
						SoloLevelingMod.queueServerWork(4, () -> {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							LightningSlashesProcedure.execute(world, entity);
						});
					}
					if (ran == 7) {
						if (entity instanceof BaranEntity _datEntSetS)
							_datEntSetS.setAnimation("attack4");
						SoloLevelingMod.queueServerWork(4, () -> {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							LightningBladeProcedure.execute(world, entity);
						});
					}
				}
			}
		}
	}
}
