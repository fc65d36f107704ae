/*
 * Per-tick logic for the ant entity, driven by a number stored under "cooldown" in its persistent
 * data; it finishes by running ShadowSoliderOnEntityTickUpdateProcedure.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AntOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only when cooldown is 0 and m_5448_ returns non-null: calls m_20256_ with a vector built
		// from x and z of m_20154_ scaled by 0.7 and the current y of m_20184_.
		if (entity.getPersistentData().m_128459_("cooldown") == 0 && (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.7), entity.m_20184_().m_7098_(), (entity.m_20154_().f_82481_ * 0.7)));
		// A positive cooldown counts down by one per tick, for example 3, 2, 1, 0. This lets the
		// check above fire again once the count reaches 0.
		if (entity.getPersistentData().m_128459_("cooldown") > 0)
			entity.getPersistentData().m_128347_("cooldown", Math.round(entity.getPersistentData().m_128459_("cooldown") - 1));
		ShadowSoliderOnEntityTickUpdateProcedure.execute(world, entity);
	}
}
