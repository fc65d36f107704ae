/*
 * Scans the entities around a living entity that carries one particular mob effect, and compares
 * the entity's own level with a level stored on each nearby entity. The search box is a cube
 * reaching 16 blocks each way from the entity's position, and the results are ordered nearest
 * first. Nine boss-like entity types are skipped. The entity's level comes from the
 * player-variables capability, or from a fresh PlayerVariables instance when that capability is
 * absent. The other side of the comparison is the "level" double in persistent data, scaled by 0.9
 * and floored.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceElfEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.SerpentEntity;
import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntitySetsItsTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living cannot carry effects, so the ternary yields false for them
		// and nothing else runs.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The predicate accepts every entity, so the list includes the entity itself,
				// because its box contains the centre point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof BossGolemEntity) && !(entityiterator instanceof IceElfEntity) && !(entityiterator instanceof IceElfBossEntity)
							&& !(entityiterator instanceof SerpentEntity) && !(entityiterator instanceof SpiderBossEntity) && !(entityiterator instanceof KamishEntity)
							&& !(entityiterator instanceof BeryEntity) && !(entityiterator instanceof IgrisEntity) && !(entityiterator instanceof MonarchOfGiantsEntity)) {
						// An entity with stored level 50 gives floor(45.0) = 45, so any capability
						// level above 45 passes. An entity with no stored level reads 0, so any
						// positive capability level passes.
						if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).level > Math.floor(entityiterator.getPersistentData().m_128459_("level") * 0.9)) {
							// The current target is read but not used
							LivingEntity currentTarget = entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
						}
					}
				}
			}
		}
	}
}
