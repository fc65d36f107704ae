/*
 * Sends a player into their dungeon and builds it. The entity is moved to a slot worked out from
 * the world spawn and its dungeon_id. A starting cave room is placed around it, with an exit block
 * at its feet. On the first visit to that gate, a winding corridor of rooms spaced 7 blocks apart
 * is generated and stocked with levelled goblins. The corridor's heading lives in the shared map
 * variables, so it is reset to NORTH before generation and synced after every turn. A per-gate
 * flag in the map-wide tag stops later entries from building the corridor again.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.GoblinEntity;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class DungeonsPlayerEntersDimensionProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // dx, dy and dz track the corner of the room being placed; they get real values only once
        // the entity has been moved into its slot.
        double dx = 0;
        double dy = 0;
        double dz = 0;
        double iteration = 0;
        // Each dungeon gets its own slot, 100 blocks apart along X from the world spawn
        entity.m_6021_(world.m_6106_().m_6789_() + 100 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id, 30, world.m_6106_().m_6526_());
        if (entity instanceof ServerPlayer _serverPlayer) {
            // Server players also get the same position pushed through their network connection,
            // keeping their current yaw and pitch, so the client follows the move.
            _serverPlayer.f_8906_.m_9774_(world.m_6106_().m_6789_() + 100 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id, 30, world.m_6106_().m_6526_(), entity.m_146908_(), entity.m_146909_());
        }
        if (world instanceof ServerLevel _level) {
            // Looks up the solo_leveling:cave template; placement is skipped if the lookup yields
            // null.
            StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
            if (template != null) {
                // The room's corner sits 3 blocks back on X and Z and 1 block below the entity, so
                // the entity ends up at offset (3, 1, 3) inside it. The position is read after the
                // move above, so the room forms in the dungeon slot.
                template.m_230328_(_level, new BlockPos(entity.m_20185_() - 3, entity.m_20186_() - 1, entity.m_20189_() - 3), new BlockPos(entity.m_20185_() - 3, entity.m_20186_() - 1, entity.m_20189_() - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
            }
        }
        // The exit block fills the cell the entity stands in; flag 3 makes the change update
        // neighbours and reach clients.
        world.m_7731_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), SoloLevelingModBlocks.EXIT.get().m_49966_(), 3);
        // Records the same corner as the starting room before the lift below; reading the position
        // afterwards would shift every corridor room one block up.
        dx = entity.m_20185_() - 3;
        dy = entity.m_20186_() - 1;
        dz = entity.m_20189_() - 3;
        // Lifts the entity one block so it sits above the exit block rather than inside it, then
        // resyncs server players.
        entity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
        if (entity instanceof ServerPlayer _player) {
            _player.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        }
        // The corridor of rooms is generated only once per gate
        if (!(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128471_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id + "generated"))) {
            // The flag is set before any room is placed and is keyed by dungeon_id in the map-wide
            // tag.
            SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128379_(("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id + "generated"), true);
            // The heading is shared map state, so it is reset here and each generation starts by
            // heading north from the starting room.
            SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = Direction.NORTH;
            SoloLevelingModVariables.MapVariables.get(world).syncData(world);
            // The first corridor room lies one 7-block step along the heading. For NORTH the X
            // step is 0 and the Z step is -1, so dz drops by 7.
            dx += 7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122429_();
            dz += 7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122431_();
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            // The upper bound is drawn again, from 15 to 50, on every check. The loop therefore
            // always runs at least 15 times and stops the first time index0 is not below a fresh
            // draw.
            for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 15, 50); index0++) {
                // Two independent 30% chances turn the heading clockwise and then
                // counter-clockwise about Y. When both hit they cancel out, and the corridor keeps
                // its heading.
                if (Math.random() < 0.3) {
                    SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_175362_(Direction.Axis.Y);
                    SoloLevelingModVariables.MapVariables.get(world).syncData(world);
                }
                if (Math.random() < 0.3) {
                    SoloLevelingModVariables.MapVariables.get(world).dungeon_direction = SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_175364_(Direction.Axis.Y);
                    SoloLevelingModVariables.MapVariables.get(world).syncData(world);
                }
                // Each room is placed one step on from the previous room's corner, using the
                // heading after any turns.
                dx += 7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122429_();
                dz += 7 * SoloLevelingModVariables.MapVariables.get(world).dungeon_direction.m_122431_();
                // Picks a template uniformly from 1 to 6: 1 places cave and 2 to 6 place cave2 to
                // cave6, all at the same corner.
                iteration = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
                if (iteration == 1) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                if (iteration == 2) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave2"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                if (iteration == 3) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave3"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                if (iteration == 4) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave4"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                if (iteration == 5) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave5"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                if (iteration == 6) {
                    if (world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "cave6"));
                        if (template != null) {
                            template.m_230328_(_level, new BlockPos(dx, dy, dz), new BlockPos(dx, dy, dz), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                        }
                    }
                }
                // The goblin count's bound is redrawn from 0 to 4 on each check, so a room gets
                // from zero to four goblins, and none whenever the first draw is 0.
                for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 0, 4); index1++) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new GoblinEntity(SoloLevelingModEntities.GOBLIN.get(), _level);
                        // Goblins stand 3 blocks in on X and Z and 2 blocks above the room's
                        // corner, facing a random yaw from 0 to 360.
                        entityToSpawn.m_7678_(dx + 3, dy + 2, dz + 3, world.m_213780_().m_188501_() * 360F, 0);
                        // Goblin level is the gate level plus a random bonus of 0 to 10
                        entityToSpawn.getPersistentData().m_128347_("lvl", SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128459_("gate" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id + "lvl") + Mth.m_216271_(RandomSource.m_216327_(), 0, 10));
                        // The name shows the stored double: for example, gate level 5 plus a bonus
                        // of 7 gives "<name> lvl 12.0".
                        entityToSpawn.m_6593_(Component.m_237113_(entityToSpawn.m_5446_().getString() + " lvl " + entityToSpawn.getPersistentData().m_128459_("lvl")));
                        // Mobs are finalized with the local difficulty and a summoned spawn type
                        // before being added to the world.
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                }
            }
        }
    }
}
