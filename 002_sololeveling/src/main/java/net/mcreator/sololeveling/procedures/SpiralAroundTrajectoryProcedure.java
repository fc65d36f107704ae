/*
 * Advances one step of a widening circle stored in persistent data. The angle cvRep grows by
 * 0.06283185307179587 (2π/100) and the radius cRange by 0.01, and the point cp is placed on that
 * circle around the centre o. One full turn takes 100 calls, during which the radius grows by 1.0.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class SpiralAroundTrajectoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("cvRep", entity.getPersistentData().m_128459_("cvRep") + 0.06283185307179587);
		entity.getPersistentData().m_128347_("cRange", entity.getPersistentData().m_128459_("cRange") + 0.01);
		// X takes the sin offset and Z the cos offset, and Y stays at oY.
		entity.getPersistentData().m_128347_("cpX", entity.getPersistentData().m_128459_("oX") + Math.sin(entity.getPersistentData().m_128459_("cvRep")) * entity.getPersistentData().m_128459_("cRange"));
		entity.getPersistentData().m_128347_("cpY", entity.getPersistentData().m_128459_("oY"));
		entity.getPersistentData().m_128347_("cpZ", entity.getPersistentData().m_128459_("oZ") + Math.cos(entity.getPersistentData().m_128459_("cvRep")) * entity.getPersistentData().m_128459_("cRange"));
	}
}
