/*
 * Moves a stored position by one tenth of a stored velocity on each call, both kept as
 * persistent-data doubles. For example, cpX 5 with cvX 2 becomes 5.2, and a missing velocity key
 * reads as 0, which leaves the position where it is.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class StraightTrajectoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("cpX", (entity.getPersistentData().m_128459_("cpX") + entity.getPersistentData().m_128459_("cvX") * 0.1));
		entity.getPersistentData().m_128347_("cpY", (entity.getPersistentData().m_128459_("cpY") + entity.getPersistentData().m_128459_("cvY") * 0.1));
		entity.getPersistentData().m_128347_("cpZ", (entity.getPersistentData().m_128459_("cpZ") + entity.getPersistentData().m_128459_("cvZ") * 0.1));
	}
}
