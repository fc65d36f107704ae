package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerProcedure {
	/**
	 * The argument is returned as is, so null returns null.
	 */
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
