/*
 * Runs when an entity arrives in the dungeon dimension from any dimension other than the dungeon
 * itself, and routes it either to the quest 5 arena or to a gate interior. Each gate has its own
 * slot along X at player_gate_id * 500, and a gates.json file in the game directory's system
 * folder holds four lines per gate: line id*4+3 is the rank and line id*4+4 is a generated marker.
 * The first entry into an unmarked gate writes the marker. It then either builds the monarch room,
 * when the player carries enough old keys and the world flag is unset, or clears the area and
 * generates an interior whose difficulty comes from the rank. The quest 5 branch sends the player
 * away if another player is already near the arena; otherwise it builds the boss room and spawns
 * guards.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class DungeonPlayerEntersDimensionProcedure {
    /**
     * Handles one arriving entity. A null entity returns at once, and every capability read that
     * finds no capability falls back to a fresh PlayerVariables.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Used only by the quest 5 branch, to record whether a second player is already at the
        // arena.
        boolean found_player = false;
        String rank = "";
        double dif_from_1_to_10 = 0;
        // Total count of OLD_KEY items over all inventory slots, as a double so it can be compared
        // with the threshold of 3.
        double old_keys = 0;
        // Compares the stored previous dimension string with the text of the dungeon dimension
        // key, so movement that starts inside the dungeon dimension does nothing.
        if (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).p_old_dimension
                .equals("" + String.valueOf(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")))))) {
            // Quest 5 players skip gate handling entirely and take the arena branch below.
            if (!(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 5))) {
                {
                    // Places the entity at the gate origin (id*500, 60, 60), so gate 3 lands at x
                    // 1500. The ServerPlayer call repeats the move through the player's connection
                    // with the current rotation.
                    Entity _ent = entity;
                    _ent.m_6021_(
                            (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                            60, 60);
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                60, 60, _ent.m_146908_(), _ent.m_146909_());
                }
                {
                    // The capability result is passed out through an AtomicReference because the
                    // ifPresent lambda cannot assign a local variable.
                    AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
                    entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
                    if (_iitemhandlerref.get() != null) {
                        for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
                            ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
                            if (itemstackiterator.m_41720_() == SoloLevelingModItems.OLD_KEY.get()) {
                                // Counts add across stacks, so a stack of 2 in one slot plus 1 in
                                // another gives 3 and meets the monarch threshold.
                                old_keys = old_keys + itemstackiterator.m_41613_();
                            }
                        }
                    }
                }
                if (!GetLineProcedure
                        .execute(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 4 + 4,
                                GetGameDirectoryProcedure.execute(world) + "/system", "gates.json")
                        .equals("GENERATED")) {
                    // Writes the marker before anything is built, so that later entries into the
                    // same gate skip generation.
                    WriteInLineProcedure.execute(world,
                            (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 4 + 4,
                            GetGameDirectoryProcedure.execute(world) + "/system", "gates.json", "GENERATED");
                    // The monarch room needs at least three old keys and a world-wide flag that is
                    // still false, so it appears in at most one gate per world.
                    if ((old_keys >= 3) && !((SoloLevelingModVariables.MapVariables.get(world)).monarch_of_beginning_spawned)) {
                        if (world instanceof ServerLevel _origin) {
                            // The room template goes at (id*500-6, 58, 37). The same position is
                            // passed twice as both placement arguments, with no rotation or
                            // mirroring.
                            StructureTemplate template = _origin.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "monarch_of_giants_room"));
                            if (template != null)
                                template.m_230328_(_origin,
                                        BlockPos.m_274561_(
                                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 - 6,
                                                58, 37),
                                        BlockPos.m_274561_(
                                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 - 6,
                                                58, 37),
                                        new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _origin.f_46441_, 3);
                        }
                        if (world instanceof ServerLevel _level) {
                            // MONARCH_OF_GIANTS spawns at (id*500+4, 60, 40) and is given a random
                            // yaw of up to 360 degrees.
                            Entity entityToSpawn = SoloLevelingModEntities.MONARCH_OF_GIANTS.get()
                                    .m_262496_(_level, BlockPos.m_274561_(
                                            (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                    .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 + 4,
                                            60, 40), MobSpawnType.MOB_SUMMONED);
                            if (entityToSpawn != null) {
                                entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
                            }
                        }
                        {
                            // Repeats the move to the gate origin after the room and boss are
                            // placed.
                            Entity _ent = entity;
                            _ent.m_6021_(
                                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                    60, 60);
                            if (_ent instanceof ServerPlayer _serverPlayer)
                                _serverPlayer.f_8906_.m_9774_(
                                        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                        60, 60, _ent.m_146908_(), _ent.m_146909_());
                        }
                        // Sets the world flag and syncs it, which blocks a second monarch room in
                        // any later gate.
                        SoloLevelingModVariables.MapVariables
                                .get(world).monarch_of_beginning_spawned = true;
                        SoloLevelingModVariables.MapVariables
                                .get(world).syncData(world);
                        // The exit block sits at (id*500+1, 58, 60), one block along X from the
                        // landing column and two blocks below the landing height of 60.
                        world.m_7731_(
                                BlockPos.m_274561_(
                                        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 + 1,
                                        58, 60),
                                SoloLevelingModBlocks.GATE_EXIT.get().m_49966_(), 3);
                    } else {
                        // Places Blocks.f_50069_ at (id*500, 58, 60), in the landing column two
                        // blocks below the player.
                        world.m_7731_(BlockPos.m_274561_(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                58, 60), Blocks.f_50069_.m_49966_(), 3);
                        rank = GetLineProcedure.execute(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 4 + 3,
                                GetGameDirectoryProcedure.execute(world) + "/system", "gates.json");
                        // Default difficulty between 1 and 10, used when the rank string matches
                        // none of the letters below.
                        dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
                        // The rank checks are separate ifs, and a string matches at most one of
                        // them. Ranges: E 1–2, D 2–4, C 5–6, B 6–7, A 8–9, and S is fixed at 10. D
                        // shares 2 with E, and B shares 6 with C.
                        if (rank.equals("E")) {
                            dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                        }
                        if (rank.equals("D")) {
                            dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
                        }
                        if (rank.equals("C")) {
                            dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 5, 6);
                        }
                        if (rank.equals("B")) {
                            dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 6, 7);
                        }
                        if (rank.equals("A")) {
                            dif_from_1_to_10 = Mth.m_216271_(RandomSource.m_216327_(), 8, 9);
                        }
                        if (rank.equals("S")) {
                            dif_from_1_to_10 = 10;
                        }
                        {
                            // The same center (id*500-2, 57, 58) is used here for clearing and
                            // below for generation, so the cleared box surrounds the generated
                            // interior.
                            final Vec3 _center = new Vec3(
                                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 - 2,
                                    57, 58);
                            // Takes every entity in a box that extends 125 blocks each way from
                            // the center, sorted by distance. For gate 1, X runs from 373 to 623.
                            List<Entity> _entfound = world
                                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125),
                                            e -> true)
                                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                                    .toList();
                            for (Entity entityiterator : _entfound) {
                                // Players, item entities, the arriving entity and tamed animals
                                // are kept and moved to the gate origin; every other entity in the
                                // box is removed.
                                if ((entityiterator instanceof Player) || (entityiterator instanceof ItemEntity)
                                        || entityiterator == entity
                                        || (entityiterator instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false)) {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6021_(
                                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                                60, 60);
                                        if (_ent instanceof ServerPlayer _serverPlayer)
                                            _serverPlayer.f_8906_.m_9774_(
                                                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                            .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500,
                                                    60, 60, _ent.m_146908_(), _ent.m_146909_());
                                    }
                                } else {
                                    // Removal is skipped when the entity's level reports the
                                    // client side.
                                    if (!entityiterator.m_9236_().m_5776_())
                                        entityiterator.m_146870_();
                                }
                            }
                        }
                        // Builds the gate interior at the cleared center using the difficulty
                        // chosen above.
                        GenerateGateInteriorProcedure.execute(world, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id * 500 - 2, 57, 58, dif_from_1_to_10);
                    }
                }
            } else {
                // Always true here, since the outer test has already routed only quest 5 players
                // to this branch.
                if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 5) {
                    found_player = false;
                    {
                        Entity _ent = entity;
                        // Quest 5 arrivals go to the fixed arena point (90, 100, 130) instead of a
                        // gate slot.
                        _ent.m_6021_(90, 100, 130);
                        if (_ent instanceof ServerPlayer _serverPlayer)
                            _serverPlayer.f_8906_.m_9774_(90, 100, 130, _ent.m_146908_(), _ent.m_146909_());
                    }
                    {
                        // Looks for any Player other than the arriving entity within 75 blocks of
                        // the arena point in each direction.
                        final Vec3 _center = new Vec3(90, 100, 130);
                        List<Entity> _entfound = world
                                .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75),
                                        e -> true)
                                .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                                .toList();
                        for (Entity entityiterator : _entfound) {
                            if (entityiterator != entity) {
                                if (entityiterator instanceof Player) {
                                    found_player = true;
                                }
                            }
                        }
                    }
                    // When the arena is already occupied, quest_id goes back to 4 and a
                    // ServerPlayer is sent to level Level.f_46428_.
                    if (found_player) {
                        {
                            double _setval = 4;
                            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.quest_id = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        if (entity instanceof ServerPlayer _ent) {
                            if (!_ent.m_9236_().m_5776_()) {
                                ResourceKey<Level> destinationType = Level.f_46428_;
                                // Already being in the destination level ends the method with
                                // nothing else done.
                                if (_ent.m_9236_().m_46472_() == destinationType) {
                                    return;
                                }
                                // A null lookup means no transfer and no packets are sent.
                                ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
                                if (nextLevel != null) {
                                    // Sends the game event before the level change. After the
                                    // move, which keeps coordinates and rotation, it resends
                                    // abilities, each active effect, and finally level event 1032.
                                    _ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                                    _ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                                    _ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
                                    for (MobEffectInstance _effectinstance : _ent.m_21220_())
                                        _ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
                                    _ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                                }
                            }
                        }
                    } else {
                        {
                            // Stores the current minute of the hour from the system clock, 0 to
                            // 59; entering at 14:37 stores 37. Only the minute is kept, so the
                            // value repeats every hour.
                            double _setval = Calendar.getInstance().get(Calendar.MINUTE);
                            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.quest_start = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        if (world instanceof ServerLevel _origin) {
                            // The boss room is placed at (75, 98, 75) and the entrance template at
                            // (88, 99, 136), both unrotated and unmirrored.
                            StructureTemplate template = _origin.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "igris_boss_room"));
                            if (template != null)
                                template.m_230328_(_origin, new BlockPos(75, 98, 75), new BlockPos(75, 98, 75), new StructurePlaceSettings().m_74379_(Rotation.NONE)
                                        .m_74377_(Mirror.NONE).m_74392_(false), _origin.f_46441_, 3);
                        }
                        if (world instanceof ServerLevel _origin) {
                            StructureTemplate template = _origin.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "block_entrance"));
                            if (template != null)
                                template.m_230328_(_origin, new BlockPos(88, 99, 136), new BlockPos(88, 99, 136), new StructurePlaceSettings().m_74379_(Rotation.NONE)
                                        .m_74377_(Mirror.NONE).m_74392_(false), _origin.f_46441_, 3);
                        }
                        // Spawns five STEEL_FANG at y 99 near (90, 108), each with its own random
                        // X and Z offset between -3 and 3 and a random yaw.
                        for (int index0 = 0; index0 < 5; index0++) {
                            if (world instanceof ServerLevel _level) {
                                Entity entityToSpawn = SoloLevelingModEntities.STEEL_FANG.get()
                                        .m_262496_(_level,
                                                BlockPos.m_274561_(90 + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), 99, 108 + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)),
                                                MobSpawnType.MOB_SUMMONED);
                                if (entityToSpawn != null) {
                                    entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
