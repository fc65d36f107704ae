/*
 * Runs the serpent's skill timer from the persistent-data value "skill_cooldown". Each call lowers
 * a positive value by one. When the value is zero and the mob has a target, the call starts the
 * slam animation, queues SlamAttackProcedure to run 10 ticks later, and resets the timer to 100.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.SerpentEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class SerpenUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			// Math.round keeps the stored value whole, so it lands exactly on 0 for the equality
			// test below; a stray 2.5 becomes round(1.5), which is 2.
			entity.getPersistentData().m_128347_("skill_cooldown", (Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity instanceof SerpentEntity _datEntSetS)
				_datEntSetS.setAnimation("slam_attack");
			SoloLevelingMod.queueServerWork(10, () -> {
				SlamAttackProcedure.execute(world, entity);
			});
			// The timer is reset right away rather than inside the queued task, so the calls
			// during the 10-tick delay can't trigger a second slam.
			entity.getPersistentData().m_128347_("skill_cooldown", 100);
		}
	}
}
