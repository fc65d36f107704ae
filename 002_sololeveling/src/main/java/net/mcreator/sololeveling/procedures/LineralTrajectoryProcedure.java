/*
 * Advances a point stored under cpX, cpY and cpZ in the entity's persistent data by one tenth of
 * its current look vector per call, so repeated calls walk it along the entity's facing.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class LineralTrajectoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("cpX", (entity.getPersistentData().m_128459_("cpX") + entity.m_20154_().f_82479_ * 0.1));
		entity.getPersistentData().m_128347_("cpY", (entity.getPersistentData().m_128459_("cpY") + entity.m_20154_().f_82480_ * 0.1));
		entity.getPersistentData().m_128347_("cpZ", (entity.getPersistentData().m_128459_("cpZ") + entity.m_20154_().f_82481_ * 0.1));
	}
}
