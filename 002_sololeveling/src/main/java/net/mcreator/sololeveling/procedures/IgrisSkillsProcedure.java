/*
 * Chooses an Igris skill from the distance to its current target, gated by a countdown in
 * persistent data that drops by one per call. Within 6 blocks it picks heavy slash or spin slash
 * at random. From 6 up to 12 it dashes. Farther away nothing happens and the countdown stays at 0,
 * so the check repeats on the next call.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class IgrisSkillsProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double dis = 0;
		// Math.round keeps the counter whole so it lands exactly on 0; a cooldown of 150 takes 150
		// calls.
		if ((entity.getPersistentData().getDouble("skill_cooldown")) > 0) {
			(entity.getPersistentData()).putDouble("skill_cooldown", Math.round((entity.getPersistentData().getDouble("skill_cooldown")) - 1));
		}
		if ((entity.getPersistentData().getDouble("skill_cooldown")) == 0
				&& (entity instanceof Mob _target ? _target.getTarget() : null) != null) {
			// Only horizontal distance counts; height difference is ignored.
			dis = Math
					.sqrt(Math.pow(entity.getX() - (entity instanceof Mob _target ? _target.getTarget() : null).getX(), 2) + Math.pow(entity.getZ() - (entity instanceof Mob _target ? _target.getTarget() : null).getZ(), 2));
			if (dis < 6) {
				// Mth.nextInt includes both bounds, so 1 and 2 are equally likely.
				ran = Mth.nextInt(RandomSource.create(), 1, 2);
				if (ran == 1) {
					if (entity instanceof IgrisEntity _datEntSetS)
						_datEntSetS.setAnimation("split");
					HeavySlashProcedure.execute(world, entity);
					(entity.getPersistentData()).putDouble("skill_cooldown", 150);
				}
				if (ran == 2) {
					if (entity instanceof IgrisEntity _datEntSetS)
						_datEntSetS.setAnimation("spin");
					// The spin's effect lands 5 ticks after its animation starts, while its 100
					// cooldown is set at once.
					SoloLevelingMod.queueServerWork(5, () -> {
						SpinSlashProcedure.execute(world, entity);
					});
					(entity.getPersistentData()).putDouble("skill_cooldown", 100);
				}
			} else if (dis < 12) {
				DashProcedure.execute(entity);
				(entity.getPersistentData()).putDouble("skill_cooldown", Mth.nextInt(RandomSource.create(), 50, 220));
			}
		}
	}
}
