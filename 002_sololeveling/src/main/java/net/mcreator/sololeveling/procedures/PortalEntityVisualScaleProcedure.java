/*
 * Returns an entity's visual size, choosing a random value in [2.5, 8) on first use and storing it
 * in persistent data so later calls match. A null entity gives 0.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PortalEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getPersistentData().getDouble("vis_size")) == 0) {
			entity.getPersistentData().putDouble("vis_size", (Mth.nextDouble(RandomSource.create(), 2.5, 8)));
		}
		return (entity.getPersistentData().getDouble("vis_size"));
	}
}
