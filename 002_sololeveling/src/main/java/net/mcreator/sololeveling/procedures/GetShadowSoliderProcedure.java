/*
 * Creates a new shadow soldier entity of the registered SHADOW_SOLIDER type bound to the given
 * world.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GetShadowSoliderProcedure {
	public static Entity execute(LevelAccessor world) {
		// A new entity is built only when the accessor is a Level; any other accessor yields null.
		// The entity is constructed here but not added to the world.
		return world instanceof Level _level ? new ShadowSoliderEntity(SoloLevelingModEntities.SHADOW_SOLIDER.get(), _level) : null;
	}
}
