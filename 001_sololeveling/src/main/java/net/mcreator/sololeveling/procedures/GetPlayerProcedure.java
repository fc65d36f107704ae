/*
 * Passes the entity straight through, so a null entity yields null.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class GetPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
