/*
 * Gives each entity a lasting random scale under "entity_size" in its persistent data and returns
 * it; a null entity yields 0.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GoblinEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// 0 means the value is unset. The first call stores a random value from 0.7 to 1, and
		// later calls return that same value.
		if (entity.getPersistentData().m_128459_("entity_size") == 0) {
			entity.getPersistentData().m_128347_("entity_size", Mth.m_216263_(RandomSource.m_216327_(), (double) 0.7, (double) 1));
		}
		return entity.getPersistentData().m_128459_("entity_size");
	}
}
