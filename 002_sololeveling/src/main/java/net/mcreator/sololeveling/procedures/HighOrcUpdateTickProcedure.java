/*
 * Runs one step of a cooldown-driven move chooser for an orc. While m_6084_() is true,
 * skill_cooldown is stepped down by one. When it reaches zero and m_5448_() returns a target, the
 * entity faces that target and rolls ran to pick a move. Close targets get one of three slash
 * animations followed by SlashHighOrcProcedure, or a throw followed by OrcThrowProcedure, each
 * deferred through queueServerWork. A roll of 5 may start a scream instead. The cooldown is then
 * reset to a new random value, so the procedure relies on being called again and again.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HighOrcUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			// Only positive values are stepped down, so zero is the floor. Math.round keeps the
			// stored value whole, so 40.0 becomes 39.
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			// A move is picked only when the cooldown is exactly 0 and m_5448_() gives a target.
			// An entity that is not a Mob always yields null here and never attacks.
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				// Distance uses only the m_20185_ and m_20189_ differences. Offsets of 3 and 4
				// give sqrt(9+16)=5, which is within the range of 6.
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_(), 2));
				// ran is matched against 1 to 5 below: 1 to 4 choose close-range moves, and 5
				// chooses the scream.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				if (distance <= 6) {
					// The animation is cleared to empty first. If ran is 5 and the celebrate
					// condition fails, it stays empty.
					if (entity instanceof HighOrcEntity _datEntS0)
						_datEntS0.setAnimation("empty");
					if (ran == 1) {
						if (entity instanceof HighOrcEntity _datEntS0)
							_datEntS0.setAnimation("attack1");
						SoloLevelingMod.queueServerWork(15, () -> {
							// The target is read again when the deferred work runs, because it may
							// have changed during the delay. The slash runs even when the target
							// is now null.
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							SlashHighOrcProcedure.execute(world, entity);
						});
					} else if (ran == 2) {
						if (entity instanceof HighOrcEntity _datEntS0)
							_datEntS0.setAnimation("attack2");
						SoloLevelingMod.queueServerWork(15, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							SlashHighOrcProcedure.execute(world, entity);
						});
					} else if (ran == 3) {
						if (entity instanceof HighOrcEntity _datEntS0)
							_datEntS0.setAnimation("attack3");
						SoloLevelingMod.queueServerWork(15, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							SlashHighOrcProcedure.execute(world, entity);
						});
					} else if (ran == 4) {
						if (entity instanceof HighOrcEntity _datEntS0)
							_datEntS0.setAnimation("attack4");
						// The throw uses a delay of 14 instead of 15.
						SoloLevelingMod.queueServerWork(14, () -> {
							if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null)
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							OrcThrowProcedure.execute(world, entity);
						});
					}
				}
				// This check sits outside the distance test, so a roll of 5 can act at any range.
				// For an entity that is not a LivingEntity, both sides fall back to -1, and -1 <=
				// -0.7 holds.
				if (ran == 5 && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) * 0.7) {
					if (entity instanceof HighOrcEntity _datEntS0)
						_datEntS0.setAnimation("celebrate");
					SoloLevelingMod.queueServerWork(15, () -> {
						// The scream runs only if the target still exists and m_6084_() is still
						// true when the delay ends.
						if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null && entity.m_6084_())
							OrcScreamProcedure.execute(world, entity);
					});
				}
				// The reset happens after every roll, even when the target is beyond 6 and no move
				// was made.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 35, 55));
			}
		}
	}
}
