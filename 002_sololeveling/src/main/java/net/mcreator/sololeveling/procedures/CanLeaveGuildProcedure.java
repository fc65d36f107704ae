/*
 * Negates CanCreateGuildProcedure; the null check matters, since negating its false would
 * otherwise return true.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class CanLeaveGuildProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (CanCreateGuildProcedure.execute(entity) == false);
	}
}
