/*
 * Scans around the player and keeps the tamable entities it owns. For each one, it searches a
 * second box around that shadow for a living monster and gives the nearest one to the shadow as
 * its target.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The commands screen's clear-dungeon order: every shadow the player owns within 64 blocks
 * attacks the monster nearest to it within 64 blocks.
 */
public class ShadowsClearDungeonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		// The box is a cube reaching 64 blocks each way, so entities in its corners, farther than
		// 64 in straight-line distance, are included. The distance sort only sets the order in
		// which shadows are handled.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof TamableAnimal _tamIsIt && entity instanceof LivingEntity _owner && _tamIsIt.m_21830_(_owner)) {
				final Vec3 _shadowPos = new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
				// Each shadow picks the monster nearest to itself, so shadows standing far apart
				// can attack different monsters.
				Monster target = world.m_6443_(Monster.class, new AABB(_shadowPos, _shadowPos).m_82400_(64), e -> e.m_6084_()).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_shadowPos))).findFirst()
						.orElse(null);
				// Owned entities that are not Mobs cannot take a target and are skipped.
				if (target != null && entityiterator instanceof Mob _mob)
					_mob.m_6710_(target);
			}
		}
	}
}
