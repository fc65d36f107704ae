/*
 * Runs the statue boss's attacks on each tick, choosing by its synced stage value. In stage 2 a
 * synced cooldown counts down by one per call. When it reaches zero and the statue has a target,
 * it fires a laser at targets more than 20 blocks away or does a slam or kick with a delayed
 * shockwave at closer ones. In stage 1 it fires one delayed laser once any sneaking player is in
 * range. The laser flag stops that from repeating, and every delayed step goes through the mod's
 * server work queue.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.StatueOfGodEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StatueOfGodOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean order = false;
		double distance = 0;
		double ran_attack_distance = 0;
		double ran = 0;
		if ((entity instanceof StatueOfGodEntity ? (Integer) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_stage) : 0) == 2) {
			// The decrement runs before the zero check below, so a cooldown of 1 drops to 0 and
			// the statue attacks on this same call.
			if ((entity instanceof StatueOfGodEntity ? (Integer) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_cooldown) : 0) > 0) {
				if (entity instanceof StatueOfGodEntity) {
					((StatueOfGodEntity) entity).m_20088_().m_135381_(StatueOfGodEntity.DATA_cooldown,
							(Integer) Math.round((entity instanceof StatueOfGodEntity ? (Integer) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_cooldown) : 0) - 1));
				}
			}
			if ((entity instanceof StatueOfGodEntity ? (Integer) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_cooldown) : 0) == 0) {
				if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
					// Only X and Z are measured, so a target straight above the statue at any
					// height counts as distance 0 and gets a melee attack.
					distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(), 2));
					// This only scales the facing direction to set an aim point ahead of the
					// statue; it does not aim at the target. For example, facing +X from x=0 with
					// a value of 25 aims at x=25.
					ran_attack_distance = Mth.m_216263_(RandomSource.m_216327_(), 20, 30);
					// Far targets get a longer cooldown of 60 to 150 ticks before the next laser,
					// while close ones get 60 to 90.
					if (distance > 20) {
						if (entity instanceof StatueOfGodEntity) {
							((StatueOfGodEntity) entity).m_20088_().m_135381_(StatueOfGodEntity.DATA_cooldown, (int) Mth.m_216271_(RandomSource.m_216327_(), 60, 150));
						}
						((entity)).m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * ran_attack_distance), entity.m_20186_(), (entity.m_20189_() + entity.m_20154_().f_82481_ * ran_attack_distance)));
						LaserBeamProcedure.execute(world, entity);
					} else {
						if (entity instanceof StatueOfGodEntity) {
							((StatueOfGodEntity) entity).m_20088_().m_135381_(StatueOfGodEntity.DATA_cooldown, (int) Mth.m_216271_(RandomSource.m_216327_(), 60, 90));
						}
						// Picks 1 or 2 with equal chance; both choices queue the same shockwave,
						// and only the animation differs.
						ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (ran == 1) {
							if (entity instanceof StatueOfGodEntity) {
								((StatueOfGodEntity) entity).setAnimation("slam");
							}
							// The 10-tick delay lines the shockwave up with the animation; the
							// lambda uses the captured world and entity when it runs.
							SoloLevelingMod.queueServerWork(10, () -> {
								ShockWaveProcedure.execute(world, entity);
							});
						}
						if (ran == 2) {
							if (entity instanceof StatueOfGodEntity) {
								((StatueOfGodEntity) entity).setAnimation("kick");
							}
							SoloLevelingMod.queueServerWork(10, () -> {
								ShockWaveProcedure.execute(world, entity);
							});
						}
					}
				}
			}
		} else if ((entity instanceof StatueOfGodEntity ? (Integer) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_stage) : 0) == 1) {
			// Once the laser flag below is set, this branch does nothing while it stays true, so
			// the stage-1 laser fires only once.
			if (!(entity instanceof StatueOfGodEntity ? (Boolean) ((StatueOfGodEntity) entity).m_20088_().m_135370_(StatueOfGodEntity.DATA_laser) : false)) {
				// Searches a cube 75 blocks out from (x, y, z) and sorts it twice by distance; the
				// order has no effect because the loop only sets a flag.
				for (Entity entityiterator : new Object() {
					public List<Entity> getEntitiesNearby(Vec3 center, double radius) {
						AABB box = new AABB(center, center).m_82400_(radius);
						return world.m_6443_(Entity.class, box, e -> true).stream().sorted((a, b) -> Double.compare(a.m_20238_(center), b.m_20238_(center))).toList();
					}
				}.getEntitiesNearby(new Vec3(x, y, z), 75).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z)).toList())
					if ((entityiterator.m_6144_()) && entityiterator instanceof Player) {
						order = true;
					}
				if (order) {
					if (entity instanceof StatueOfGodEntity) {
						((StatueOfGodEntity) entity).m_20088_().m_135381_(StatueOfGodEntity.DATA_laser, true);
					}
					if (entity instanceof StatueOfGodEntity) {
						((StatueOfGodEntity) entity).setAnimation("animation.statue_of_god.laser_bean");
					}
					// The aim point is fixed now, 30 blocks along the current facing, and saved in
					// persistent data so the delayed task uses this point and not wherever the
					// statue faces 15 ticks later.
					entity.getPersistentData().m_128347_("tarX", (entity.m_20185_() + entity.m_20154_().f_82479_ * 30));
					entity.getPersistentData().m_128347_("tarY", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("tarZ", (entity.m_20189_() + entity.m_20154_().f_82481_ * 30));
					// The laser fires 15 ticks after the trigger, and the sit animation follows 60
					// ticks after that, 75 ticks in all.
					SoloLevelingMod.queueServerWork(15, () -> {
						((entity)).m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getPersistentData().m_128459_("tarX")), (entity.getPersistentData().m_128459_("tarY")),
								(entity.getPersistentData().m_128459_("tarZ"))));
						LaserBeamProcedure.execute(world, entity);
						SoloLevelingMod.queueServerWork(60, () -> {
							if (entity instanceof StatueOfGodEntity) {
								((StatueOfGodEntity) entity).setAnimation("animation.statue_of_god.sit_to_smile");
							}
						});
					});
				}
			}
		}
	}
}
