/*
 * Reports whether any MonarchOfGiantsEntity stands in a 50-by-50-by-50 box centered on the given
 * entity, returning false when the entity is null.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OldKeyHasItemGlowingEffectProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The filter accepts every match, so any single entity of that class in the box makes the
		// result true.
		return !world
				.m_6443_(MonarchOfGiantsEntity.class,
						AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 50, 50, 50), e -> true)
				.isEmpty();
	}
}
