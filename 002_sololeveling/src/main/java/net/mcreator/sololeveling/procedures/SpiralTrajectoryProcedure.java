/*
 * Each call moves the centre oX/oY/oZ by a tenth of cvX/cvY/cvZ and puts cpX/cpY/cpZ on a ring
 * around it, so repeated calls trace a helix. The angle cvRep advances by 2π/100 per call, but the
 * ring size is fixed. Height swings by ±2, and the side offset is sin(cvRep)·2 along (cvZ, −cvX),
 * horizontal and perpendicular to the horizontal travel.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class SpiralTrajectoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("oX", entity.getPersistentData().m_128459_("oX") + entity.getPersistentData().m_128459_("cvX") * 0.1);
		entity.getPersistentData().m_128347_("oY", entity.getPersistentData().m_128459_("oY") + entity.getPersistentData().m_128459_("cvY") * 0.1);
		entity.getPersistentData().m_128347_("oZ", entity.getPersistentData().m_128459_("oZ") + entity.getPersistentData().m_128459_("cvZ") * 0.1);
		entity.getPersistentData().m_128347_("cvRep", entity.getPersistentData().m_128459_("cvRep") + 0.06283185307179587);
		// Example: with cvX = 1 and cvZ = 0 the centre moves +0.1 in X per call and the point
		// swings only in Y and Z, with a Z offset of −2 when cvRep = π/2.
		entity.getPersistentData().m_128347_("cpX", entity.getPersistentData().m_128459_("oX") + Math.sin(entity.getPersistentData().m_128459_("cvRep")) * entity.getPersistentData().m_128459_("cvZ") * 2);
		entity.getPersistentData().m_128347_("cpY", entity.getPersistentData().m_128459_("oY") + Math.cos(entity.getPersistentData().m_128459_("cvRep")) * 2);
		entity.getPersistentData().m_128347_("cpZ",
				entity.getPersistentData().m_128459_("oZ") + Math.sin(entity.getPersistentData().m_128459_("cvRep")) * entity.getPersistentData().m_128459_("cvX") * -1 * 2);
	}
}
