package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnTalkerProcedure {
	/**
	 * Returns the entity the player is talking to: the one within 16 blocks whose UUID is stored
	 * in Talker, or null when none is there.
	 */
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true)) {
			if (entityiterator.m_20149_().equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Talker)) {
				return entityiterator;
			}
		}
		return null;
	}
}
