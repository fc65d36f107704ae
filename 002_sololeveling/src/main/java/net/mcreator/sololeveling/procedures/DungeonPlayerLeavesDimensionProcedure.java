/*
 * Returns an entity that leaves the dungeon to the exit position stored in its player variables
 * (exitX, exitY, exitZ). If it then reports m_5830_(), the height is replaced with the surface
 * height at that column. Finally it queues a task with a delay of 40 that sets cleared_dungeon to
 * false and syncs the player variables, so the flag stays as it was until that task runs.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class DungeonPlayerLeavesDimensionProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        boolean cleared = false;
        {
            Entity _ent = entity;
            // Moves the entity to the stored exit coordinates. The ServerPlayer call repeats the
            // move through the player's connection with the current rotation.
            _ent.m_6021_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitX,
                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new SoloLevelingModVariables.PlayerVariables())).exitY,
                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ);
            if (_ent instanceof ServerPlayer _serverPlayer)
                _serverPlayer.f_8906_.m_9774_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitX,
                        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitY,
                        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ,
                        _ent.m_146908_(), _ent.m_146909_());
        }
        // When m_5830_() is true after the first move, Y is replaced by the
        // MOTION_BLOCKING_NO_LEAVES heightmap at the exit column. X and Z are truncated to int for
        // the lookup only, so exit (10.7, 64, -3.2) reads column (10, -3) but keeps 10.7 and -3.2
        // as coordinates.
        if (entity.m_5830_()) {
            {
                Entity _ent = entity;
                _ent.m_6021_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitX,
                        world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new SoloLevelingModVariables.PlayerVariables())).exitX, (int) (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ),
                        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ);
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitX,
                            world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new SoloLevelingModVariables.PlayerVariables())).exitX, (int) (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ),
                            (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).exitZ,
                            _ent.m_146908_(), _ent.m_146909_());
            }
        }
        // Runs later through the server work queue with a delay of 40, not at once. The lambda
        // keeps the entity reference and resets cleared_dungeon on whatever capability that entity
        // has when the task runs.
        SoloLevelingMod.queueServerWork(40, () -> {
            {
                boolean _setval = false;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.cleared_dungeon = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        });
    }
}
