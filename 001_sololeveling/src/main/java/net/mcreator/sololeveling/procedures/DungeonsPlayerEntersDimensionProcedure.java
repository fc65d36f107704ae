/*
 * Sends an entity to its dungeon's slot in the current level and, on the first visit for that
 * dungeon id, builds the dungeon around it. Generation fills a solid box, stamps a chain of cave
 * structure templates along a randomly turning path, spawns levelled mobs in each segment and a
 * boss at the end. A per-id flag in the shared map variables makes later visits skip straight to
 * placing the exit. The path's heading and each gate's base level also live in those map
 * variables, and the heading is synced after every change.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.GiantSpiderEntity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.IronJawWolfEntity;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds no fields; all state lives in locals, the shared map variables and the entity's
 * capability.
 */
public class DungeonsPlayerEntersDimensionProcedure {
	/**
	 * A null entity returns before anything moves. Block writes and spawns go through world, but
	 * template placement and mob creation happen only when world is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// loc_x, loc_y and loc_z track the origin of the latest cave segment, x_pos, y_pos and
		// z_pos walk the fill volume, and rand holds the current template or mob pick.
		double loc_x = 0;
		double loc_y = 0;
		double loc_z = 0;
		double rand = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// each dungeon id gets its own slot, 350 blocks apart from the world spawn
		{
			Entity _ent = entity;
			// With world spawn x at 0 and dungeon_id 2, the entity lands at x 700 and y 30, at the
			// spawn z; a missing capability falls back to default PlayerVariables.
			_ent.m_6021_(world.m_6106_().m_6789_() + (350 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id)), 30, world.m_6106_().m_6526_());
			// A server player is also moved through its connection, keeping its current yaw and
			// pitch.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(world.m_6106_().m_6789_() + (350 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id)), 30, world.m_6106_().m_6526_(),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// These are read after the teleport, so the first segment's origin is 3 blocks back on x
		// and z and one block below the feet: y 29 when y is 30.
		loc_x = entity.m_20185_() - 3;
		loc_y = entity.m_20186_() - 1;
		loc_z = entity.m_20189_() - 3;
		// Generation runs only when the map tag holds no true flag under gate<id>generated; a
		// missing key reads as false, so a new id always generates.
		if (!SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128471_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "generated")) {
			// Each loop increments before writing, so x and z cover entity-149 to entity+150 and y
			// covers entity-2 to entity+17, a 300 by 300 by 20 box. At y 30 that is y 28 to 47,
			// and a slot 350 away starts 50 blocks past this box.
			x_pos = entity.m_20185_() - 150;
			y_pos = entity.m_20186_() - 3;
			z_pos = entity.m_20189_() - 150;
			// fill the area with solid blocks before carving the caves into it
			for (int index0 = 0; index0 < 300; index0++) {
				x_pos = x_pos + 1;
				// z restarts for every x column, and y for every z column, so every column gets
				// its full 20 layers.
				z_pos = entity.m_20189_() - 150;
				for (int index1 = 0; index1 < 300; index1++) {
					z_pos = z_pos + 1;
					y_pos = entity.m_20186_() - 3;
					for (int index2 = 0; index2 < 20; index2++) {
						y_pos = y_pos + 1;
						// Blocks already of the fill type are skipped, so only differing blocks
						// are written; flag 3 updates neighbours and clients.
						if (world.m_8055_(new BlockPos(x_pos, y_pos, z_pos)).m_60734_() != Blocks.f_50652_) {
							world.m_7731_(new BlockPos(x_pos, y_pos, z_pos), Blocks.f_50652_.m_49966_(), 3);
						}
					}
				}
			}
			if (world instanceof ServerLevel serverLevel) {
				// The first template goes at the first segment origin, unrotated and unmirrored;
				// if the template cannot be loaded, nothing is placed.
				StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
				if (template != null) {
					template.m_230328_(serverLevel, new BlockPos(entity.m_20185_() - 3, entity.m_20186_() - 1, entity.m_20189_() - 3),
							new BlockPos(entity.m_20185_() - 3, entity.m_20186_() - 1, entity.m_20189_() - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							serverLevel.f_46441_, 3);
				}
			}
			// Placed after the first template, so the exit is the last write at the entity's feet.
			world.m_7731_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), SoloLevelingModBlocks.EXIT.get().m_49966_(), 3);
			// Marks this id as generated before the path is built, so a later visit with the same
			// dungeon_id skips this whole block.
			SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128379_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "generated", true);
			// Every new dungeon starts heading north, and the shared heading is synced at once.
			SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = Direction.NORTH;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			// North steps 0 on x and -1 on z, so the second segment sits 7 blocks north of the
			// first: loc_z goes from z-3 to z-10.
			loc_x = loc_x + (7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122429_());
			loc_z = loc_z + (7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122431_());
			if (world instanceof ServerLevel serverLevel) {
				StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
				if (template != null) {
					template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							serverLevel.f_46441_, 3);
				}
			}
			// random walk of cave segments, each 7 blocks on from the last, turning now and then
			for (int index3 = 0; index3 < Mth.m_216271_(RandomSource.m_216327_(), 5 + 2, 25 + 5); index3++) {
				// The enclosing loop redraws its bound from 7 to 30 inclusive on every check, so
				// it always places at least 7 segments and never more than 30. Each pass makes two
				// independent 30% turns, clockwise here and counter-clockwise next.
				if (Math.random() < 0.3) {
					SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_175362_(Direction.Axis.Y);
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				// When both turns fire they cancel out, so the heading stays the same with chance
				// 0.49 + 0.09 = 0.58.
				if (Math.random() < 0.3) {
					SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_175364_(Direction.Axis.Y);
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				// Each segment origin moves 7 blocks along the current heading; one clockwise turn
				// from north gives east, so loc_x grows by 7.
				loc_x = loc_x + (7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122429_());
				loc_z = loc_z + (7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122431_());
				// Draws 1 to 6 inclusive, mapped in order to cave, cave2, cave3, cave4, cave5 and
				// cave6, so each template has an equal chance.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				if (rand == 1) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				if (rand == 2) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave2"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				if (rand == 3) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave3"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				if (rand == 4) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave4"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				if (rand == 5) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave5"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				if (rand == 6) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave6"));
						if (template != null) {
							template.m_230328_(serverLevel, new BlockPos(loc_x, loc_y, loc_z), new BlockPos(loc_x, loc_y, loc_z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				// One mob kind is picked per segment, 1 to 4 for GoblinEntity, zombie, skeleton or
				// IronJawWolfEntity, so all mobs in a segment share a kind.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// This bound is also redrawn on each check, from 0 to 4, so a segment gets 0 to 4
				// mobs and a first draw of 0 leaves it empty.
				for (int index4 = 0; index4 < Mth.m_216271_(RandomSource.m_216327_(), 5 - 5, 9 - 5); index4++) {
					if (rand == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new GoblinEntity(SoloLevelingModEntities.GOBLIN.get(), _level);
							// Mobs appear 3 blocks in on x and z and 2 above the segment origin,
							// facing a random yaw from 0 to 360 degrees.
							entityToSpawn.m_7678_(loc_x + 3, loc_y + 2, loc_z + 3, world.m_213780_().m_188501_() * 360F, 0);
							// The level is the gate's stored double under gate<id>lvl, which reads
							// 0 when missing, plus 0 to 10; a gate level of 15 gives 15 to 25.
							entityToSpawn.getPersistentData().m_128347_("lvl",
									(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "lvl"))
											+ Mth.m_216271_(RandomSource.m_216327_(), 0 - 0, 100 / 10));
							// The level is appended as a double, giving a name ending in " lvl
							// 17.0" for level 17.
							entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
							// Spawn finalisation runs with the local difficulty at the mob's block
							// position before the mob is added to the world.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (rand == 2) {
						if (world instanceof ServerLevel _level) {
							// Same steps as the goblin branch, with a zombie.
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							entityToSpawn.m_7678_(loc_x + 3, loc_y + 2, loc_z + 3, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128347_("lvl",
									(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "lvl"))
											+ Mth.m_216271_(RandomSource.m_216327_(), 0 - 0, 100 / 10));
							entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (rand == 3) {
						if (world instanceof ServerLevel _level) {
							// Same steps as the goblin branch, with a skeleton.
							Entity entityToSpawn = new Skeleton(EntityType.f_20524_, _level);
							entityToSpawn.m_7678_(loc_x + 3, loc_y + 2, loc_z + 3, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128347_("lvl",
									(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "lvl"))
											+ Mth.m_216271_(RandomSource.m_216327_(), 0 - 0, 100 / 10));
							entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (rand == 4) {
						if (world instanceof ServerLevel _level) {
							// Same steps as the goblin branch, with an IronJawWolfEntity.
							Entity entityToSpawn = new IronJawWolfEntity(SoloLevelingModEntities.IRON_JAW_WOLF.get(), _level);
							entityToSpawn.m_7678_(loc_x + 3, loc_y + 2, loc_z + 3, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128347_("lvl",
									(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "lvl"))
											+ Mth.m_216271_(RandomSource.m_216327_(), 0 - 0, 100 / 10));
							entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// the boss waits at the end of the last segment
			if (world instanceof ServerLevel _level) {
				// Spawned once after the loop, at the last segment's origin with the same +3, +2,
				// +3 offset as the ordinary mobs.
				Entity entityToSpawn = new GiantSpiderEntity(SoloLevelingModEntities.GIANT_SPIDER.get(), _level);
				entityToSpawn.m_7678_(loc_x + 3, loc_y + 2, loc_z + 3, world.m_213780_().m_188501_() * 360F, 0);
				// The boss adds 20 to 40 to the gate level instead of 0 to 10, so a gate level of
				// 15 gives 35 to 55.
				entityToSpawn.getPersistentData().m_128347_("lvl",
						(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).dungeon_id) + "lvl"))
								+ Mth.m_216271_(RandomSource.m_216327_(), 0 + 20, 0 + 40));
				entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " boss lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
		// Runs on every visit, so the exit block is restored at the arrival spot even when
		// generation is skipped.
		world.m_7731_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), SoloLevelingModBlocks.EXIT.get().m_49966_(), 3);
		{
			Entity _ent = entity;
			// Lifts the entity one block so it stands on top of the exit block.
			_ent.m_6021_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			// The connection teleport reads the position after the lift, so both moves use the
			// raised y, 31 when the entity arrived at 30.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
	}
}
