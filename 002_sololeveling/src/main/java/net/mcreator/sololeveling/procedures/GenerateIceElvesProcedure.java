/*
 * Populates the red_gate dimension around the entity's x and z. It clears non-player entities
 * nearby, scatters ice elves and ice bears on a ring, and then calls SpawnBossProcedure unless a
 * boss already stands at the ring's end. The world variable points at that dimension for the whole
 * job and is set back afterwards. Nothing happens when the call does not come from a server level
 * or when the dimension lookup returns null. All heights are read from the surface of the red_gate
 * dimension, not from where the entity actually stands.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GenerateIceElvesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double ran = 0;
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor world2 = world;
			world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
					new ResourceLocation("solo_leveling:red_gate")));
			if (world != null) {
				final Vec3 _center = new Vec3(entity.m_20185_(),
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) entity.m_20185_()),
								((int) entity.m_20189_())),
						entity.m_20189_());
				// Clear every non-player entity around the spot
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Players are always kept. The 125 inflate makes a box reaching 125 blocks
					// each way from the centre, and the distance sort only sets the order in which
					// entities are removed.
					if (!(entityiterator instanceof Player) && !(entityiterator.m_9236_().m_5776_())) {
						entityiterator.m_146870_();
					}
				}
				// Spawn elves and bears on a ring around the entity
				for (int index0 = 0; index0 < 40; index0++) {
					// rep grows by about 0.105 radians per step, so 40 steps sweep about 4.19
					// radians, roughly two thirds of a circle. ran redraws the radius between 35
					// and 45 at each step. On the first step with ran = 40, the x offset is
					// sin(0.105)*40 ≈ 4.2 and the z offset is cos(0.105)*40 ≈ 39.8.
					rep = rep + 0.10471975511965977;
					ran = Mth.m_216271_(RandomSource.m_216327_(), 35, 45);
					// The elf and bear rolls are independent, so a step can spawn both, one or
					// neither; on average this gives 16 elves and 8 bears.
					if (Math.random() < 0.4) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.ICE_ELF.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Math.sin(rep) * ran,
											world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
													((int) (entity.m_20185_() + Math.sin(rep) * ran)),
													((int) (entity.m_20189_() + Math.cos(rep) * ran))),
											entity.m_20189_() + Math.cos(rep) * ran),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// Each spawned mob gets a random yaw, scaled by 360F from the
								// world's random float.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
					if (Math.random() < 0.2) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.ICE_BEAR.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Math.sin(rep) * ran,
											world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
													((int) (entity.m_20185_() + Math.sin(rep) * ran)),
													((int) (entity.m_20189_() + Math.cos(rep) * ran))),
											entity.m_20189_() + Math.cos(rep) * ran),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
				// Spawn the boss once if none stands at the last ring position
				if (((world.m_46791_() != Difficulty.PEACEFUL) && (world
						.m_6443_(IceElfBossEntity.class,
								AABB.m_165882_(
										new Vec3(entity.m_20185_() + Math.sin(rep) * ran,
												world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
														((int) (entity.m_20185_() + Math.sin(rep) * ran)),
														((int) (entity.m_20189_() + Math.cos(rep) * ran))),
												entity.m_20189_() + Math.cos(rep) * ran),
										6, 6, 6),
								e -> true)
						.isEmpty()))) {
					// rep and ran still hold the last step's values. The surface height is read 2
					// blocks further along x and z than the spawn point. On Peaceful this
					// never runs.
					SpawnBossProcedure.execute(world, entity.m_20185_() + Math.sin(rep) * ran,
							world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
									((int) (entity.m_20185_() + Math.sin(rep) * ran + 2)),
									((int) (entity.m_20189_() + Math.cos(rep) * ran + 2))),
							entity.m_20189_() + Math.cos(rep) * ran, 7);
				}
			}
			world = world2;
		}
	}
}
