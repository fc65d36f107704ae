/*
 * True for any nonzero cooldown of the selected skill, negative values included; null gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class CanShowCooldownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (GetCooldownOfSelectedSkillProcedure.execute(entity) != 0);
	}
}
