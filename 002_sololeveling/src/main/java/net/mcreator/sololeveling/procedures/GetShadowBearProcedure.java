package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GetShadowBearProcedure {
	/**
	 * Builds the entity for the shadow army screen to draw; it is not added to the world. Returns
	 * null when world is not a Level.
	 */
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new IceBearEntity(SoloLevelingModEntities.ICE_BEAR.get(), _level) : null;
	}
}
