/*
 * Runs a mob's skill choice each time it is called. A "skill_cooldown" value in the entity's
 * persistent data counts down by one per call. When it reaches zero and the mob has a target, the
 * mob turns to face the target and rolls one of four attacks. Rolls 1 to 3 work only within 5
 * blocks: they set an animation on a BeryEntity and call UpperCutProcedure, or queue
 * SlashWaveProcedure. Roll 4 queues BeryPierceDashProcedure at any range. Each time it rolls, the
 * cooldown is reset to a random 40 to 60, so the countdown relies on repeated calls.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BerrySkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Math.round keeps the stored value a whole number, so the == 0 test below is reached
		// exactly, e.g. 3, 2, 1, 0.
		if (entity.getPersistentData().getDouble("skill_cooldown") > 0) {
			entity.getPersistentData().putDouble("skill_cooldown", Math.round(entity.getPersistentData().getDouble("skill_cooldown") - 1));
		}
		if (entity.getPersistentData().getDouble("skill_cooldown") == 0 && (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			// Measures horizontal distance only and ignores height; e.g. dx 3 and dz 4 give 5,
			// which is still in melee range.
			distance = Math.sqrt(Math.pow(entity.getX() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), 2)
					+ Math.pow(entity.getZ() - (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ(), 2));
			// Mth.nextInt includes both bounds, so ran is 1, 2, 3 or 4.
			ran = Mth.nextInt(RandomSource.create(), 1, 4);
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
					(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
			// Beyond 5 blocks, rolls 1 to 3 do nothing, yet the cooldown below is still reset.
			if (distance <= 5) {
				if (ran == 1) {
					if (entity instanceof BeryEntity) {
						((BeryEntity) entity).setAnimation("attack5");
					}
					UpperCutProcedure.execute(world, entity);
				}
				if (ran == 2) {
					if (entity instanceof BeryEntity) {
						((BeryEntity) entity).setAnimation("attack3");
					}
					UpperCutProcedure.execute(world, entity);
				}
				if (ran == 3) {
					if (entity instanceof BeryEntity) {
						((BeryEntity) entity).setAnimation("attack6");
					}
					// Queued with a delay of 5, so the wave follows after the attack6 animation
					// has started.
					SoloLevelingMod.queueServerWork(5, () -> {
						SlashWaveProcedure.execute(world, entity);
					});
				}
			}
			if (ran == 4) {
				if (entity instanceof BeryEntity) {
					((BeryEntity) entity).setAnimation("attack4");
				}
				SoloLevelingMod.queueServerWork(7, () -> {
					BeryPierceDashProcedure.execute(world, entity);
				});
			}
			// Reset on every roll, including rolls that did nothing because the target was too
			// far.
			entity.getPersistentData().putDouble("skill_cooldown", Mth.nextInt(RandomSource.create(), 40, 60));
		}
	}
}
