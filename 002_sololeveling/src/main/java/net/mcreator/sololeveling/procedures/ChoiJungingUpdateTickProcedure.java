/*
 * Runs per tick for a spell-casting mob and counts down a skill cooldown kept in its persistent
 * data. When the cooldown is zero and the mob's target is within 7 blocks horizontally, it plays
 * an attack animation. Thirteen ticks later it casts one of three fire skills at random, and a new
 * cooldown of 40–60 ticks is set. When the target is out of range, the cooldown stays at zero and
 * the check repeats the next tick.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ChoiJungingUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double roll = 0;
		double distance = 0;
		if (entity.isAlive()) {
			if (entity.getPersistentData().getDouble("skill_cooldown") > 0) {
				// Rounding keeps the counter a whole number, so the exact ==0 test below can
				// match.
				entity.getPersistentData().putDouble("skill_cooldown", Math.round(entity.getPersistentData().getDouble("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().getDouble("skill_cooldown") == 0 && (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null)) != null)) {
				// Only horizontal distance counts and height is ignored; a target 3 blocks east
				// and 4 north is at 5.
				distance = Math.sqrt(
						Math.pow((entity.getX() - (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getX()), 2) + Math.pow((entity.getZ() - (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getZ()), 2));
				// Mth.nextInt includes both ends, so roll is 1, 2 or 3 with equal chance; it is
				// drawn even when the target is out of range.
				roll = Mth.nextInt(RandomSource.create(), 1, 3);
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getX(), (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getY(),
						(((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getZ()));
				if (distance <= 7) {
					// The animation is set to empty before attack, so each cast requests attack
					// from a reset state.
					if (entity instanceof ChoiJunginEntity) {
						((ChoiJunginEntity) entity).setAnimation("empty");
					}
					if (roll == 1) {
						if (entity instanceof ChoiJunginEntity) {
							((ChoiJunginEntity) entity).setAnimation("attack");
						}
						// The skill fires 13 ticks after the animation starts. The mob re-aims
						// first only if it still has a target, but the skill is cast either way.
						SoloLevelingMod.queueServerWork(13, () -> {
							if ((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))) != null) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getX(), (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getY(),
										(((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getZ()));
							}
							ShamanFireBallProcedure.execute(world, entity);
						});
					}
					if (roll == 2) {
						if (entity instanceof ChoiJunginEntity) {
							((ChoiJunginEntity) entity).setAnimation("attack");
						}
						SoloLevelingMod.queueServerWork(13, () -> {
							if ((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))) != null) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getX(), (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getY(),
										(((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getZ()));
							}
							FireTornadoProcedure.execute(world, entity);
						});
					}
					if (roll == 3) {
						if (entity instanceof ChoiJunginEntity) {
							((ChoiJunginEntity) entity).setAnimation("attack");
						}
						SoloLevelingMod.queueServerWork(13, () -> {
							if ((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))) != null) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getX(), (((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getY(),
										(((entity instanceof Mob _mbTarg ? _mbTarg.getTarget() : null))).getZ()));
							}
							FireStormProcedure.execute(world, entity);
						});
					}
					// The next cast is 40 to 60 ticks away, both ends included, and this is set
					// only after a cast in range.
					entity.getPersistentData().putDouble("skill_cooldown", Mth.nextInt(RandomSource.create(), 40, 60));
				}
			}
		}
	}
}
