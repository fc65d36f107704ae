/*
 * Counts calls in which the entity has horizontal motion and, every 24 such calls, resets the
 * count and runs StepDamageProcedure. Calls without motion neither add to the count nor reset it.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RulerStepsOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Math.abs(entity.m_20184_().m_7096_()) + Math.abs(entity.m_20184_().m_7094_()) > 0) {
			entity.getPersistentData().m_128347_("steps_timer", entity.getPersistentData().m_128459_("steps_timer") + 1);
		}
		if (entity.getPersistentData().m_128459_("steps_timer") >= 24) {
			entity.getPersistentData().m_128347_("steps_timer", 0);
			StepDamageProcedure.execute(world, entity);
		}
	}
}
