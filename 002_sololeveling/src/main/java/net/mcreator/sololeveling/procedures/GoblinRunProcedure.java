/*
 * Negates the goblin attack check, so a tie means running, while a null entity gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GoblinRunProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return !GoblinAttackConditionProcedure.execute(world, entity);
	}
}
