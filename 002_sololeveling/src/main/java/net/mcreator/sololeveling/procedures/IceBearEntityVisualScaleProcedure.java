/*
 * Returns the render scale for an ice bear: 3.2 when its persisted "big" flag is set, otherwise
 * 1.8, and 0 for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class IceBearEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity.getPersistentData().m_128471_("big")) == true) {
			scale = 3.2;
		} else {
			scale = 1.8;
		}
		return scale;
	}
}
