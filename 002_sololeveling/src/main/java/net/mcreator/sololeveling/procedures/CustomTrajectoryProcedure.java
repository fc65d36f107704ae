/*
 * Routes an entity to one of four trajectory procedures by exact numeric code, 0 to 3 in the order
 * of the branches below; any other value, fractions included, runs none of them.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class CustomTrajectoryProcedure {
	public static void execute(Entity entity, double trajectory) {
		if (entity == null)
			return;
		if (trajectory == 0) {
			LineralTrajectoryProcedure.execute(entity);
		}
		if (trajectory == 1) {
			StraightTrajectoryProcedure.execute(entity);
		}
		if (trajectory == 2) {
			SpiralTrajectoryProcedure.execute(entity);
		}
		if (trajectory == 3) {
			SpiralAroundTrajectoryProcedure.execute(entity);
		}
	}
}
