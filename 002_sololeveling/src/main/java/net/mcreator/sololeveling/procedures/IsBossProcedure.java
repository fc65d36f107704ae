/*
 * Returns whether the entity's persistent data holds a true "boss" flag; null gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class IsBossProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128471_("boss"));
	}
}
