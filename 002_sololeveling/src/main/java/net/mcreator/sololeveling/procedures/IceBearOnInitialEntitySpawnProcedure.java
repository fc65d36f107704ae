/*
 * Marks a newly spawned ice bear as big with about a 75% chance, storing the "big" flag in its
 * persistent data.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class IceBearOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("big", (0.25 < Math.random()));
	}
}
