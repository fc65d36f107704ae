/*
 * Runs each tick for a Chaen mob to count down its skill cooldown. When the cooldown is zero and
 * the mob has a target, it picks one of two attacks at random. The chosen attack plays its
 * animation at once and queues its effect procedure to match the animation timing. It then resets
 * the cooldown.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ChaenUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// Rounding keeps the counter whole, so it can reach exactly 0 for the check below. A
		// counter of 1 drops to 0 and can fire on the same tick.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		if ((entity.getPersistentData().m_128459_("skill_cooldown")) == 0 && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			// Both bounds are inclusive, so ran is 1 or 2 with equal chance.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (ran == 1) {
				if (entity instanceof ChaenEntity _datEntSetL)
					_datEntSetL.setAnimation("whirtpool");
				{
					final int _ticks = 15;
					SoloLevelingMod.queueServerWork(_ticks, () -> WhirtpoolProcedure.execute(world, entity));
				}
				// The whirlpool sets a 150-tick cooldown, longer than the spin's 100.
				entity.getPersistentData().m_128347_("skill_cooldown", 150);
			}
			if (ran == 2) {
				if (entity instanceof ChaenEntity _datEntSetL)
					_datEntSetL.setAnimation("spin");
				{
					final int _ticks = 18;
					SoloLevelingMod.queueServerWork(_ticks, () -> SpinSlashProcedure.execute(world, entity));
				}
				entity.getPersistentData().m_128347_("skill_cooldown", 100);
			}
		}
	}
}
