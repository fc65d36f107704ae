/*
 * Runs one update step for a player entity, first handling the punishment zone countdown and
 * return trip, then the daily quest. The daily quest part covers day rollover, distance and crouch
 * progress, and rewards. Every value lives in the entity's PLAYER_VARIABLES_CAPABILITY. Reads fall
 * back to a fresh PlayerVariables when the capability is absent, while writes go through
 * ifPresent, so an entity without it only ever sees default values. Each write is followed by
 * syncPlayerVariables. The logic depends on repeated calls: the timer shrinks per call, and
 * progress is measured against the position and crouch state saved on the previous call.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import java.util.Calendar;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.RewardMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder; all state between calls is kept in the player capability and the world's
 * MapVariables, never in fields.
 */
public class DailyQuestUpdateTickProcedure {

    /**
     * world supplies the timer multiplier, the daily_quest24 map flag and the world time. x, y and
     * z are used only to build the BlockPos handed to the reward menu.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;

        // Distance covered since the previous call; it is filled only when the saved run position
        // differs from the current one.
        double daily_dist = 0;
        {
            // Outside the punishment zone the saved return dimension has no use, so it is cleared
            // to "NONE" on every such call and synced each time.
            Entity _ent = entity;
            if (_ent.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone"))) {
                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.p_old_dimension = ("NONE");
                    capability.syncPlayerVariables(_ent);
                });
            }
        }
        // Everything in this block applies only while the entity is inside
        // solo_leveling:punishment_zone.
        if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone")))) {
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).punishment_timer > 0)) {
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Subtracts the world multiplier rather than a fixed 1, so a timer of 5000
                        // with a multiplier of 2 becomes 4998 after one call.
                        capability.punishment_timer = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).punishment_timer - (1 * (GetMultiplierUpdateTickProcedure.execute(world))));
                        capability.syncPlayerVariables(_ent);
                    });
                }
            }
            // A subtraction can overshoot zero, for example 1.5 minus 2 gives -0.5, so the timer
            // is clamped back to 0 here before the checks below.
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).punishment_timer < 0)) {
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.punishment_timer = (double) 0;
                        capability.syncPlayerVariables(_ent);
                    });
                }
            }
            // The warning goes out only on a call where the rounded timer is exactly 80, for
            // example 80.4; a step that jumps from 81 to 79 sends nothing.
            if (((Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).punishment_timer)) == 80 && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))) {
                _player.m_5661_(Component.m_237113_("<System> You will be teleported back!"), false);
            }
            // Rounded values of 1 or less trigger the return, which also covers a timer clamped to
            // 0 or a value such as 1.4.
            if (((Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).punishment_timer)) <= 1)) {
                // Send the player back to the dimension they were in before the punishment
                if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).p_old_dimension).equals(("" + String.valueOf(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")))))) {
                    // The stored value is the string form of a ResourceKey written at the
                    // punishment step, so the comparison is against the same string form of each
                    // known key.
                    if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"));
                        // This return leaves execute entirely, so the "NONE" reset and the
                        // position restore further down are skipped in that case.
                        if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                            return;
                        // A null level means no packets are sent, yet the code below still clears
                        // the stored dimension and applies the saved coordinates in the current
                        // level.
                        ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            // The game event packet is sent before m_8999_ so that it precedes the
                            // level change on the client.
                            _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, (float) 0));
                            // m_8999_ keeps the player's current coordinates and rotation; the
                            // saved pX, pY and pZ are applied only after this whole branch.
                            _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                            // Abilities and each active effect instance are sent after the move,
                            // so they follow the level change.
                            _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                            for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                                _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                            // Ends the sequence with level event 1032 at BlockPos.f_121853_; the
                            // same closing packet is used by every dimension change in this
                            // method.
                            _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).p_old_dimension).equals(("" + String.valueOf(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:ruins")))))) {
                    // Same sequence as the dungeon branch, with solo_leveling:ruins as the
                    // destination.
                    if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:ruins"));
                        if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, (float) 0));
                            _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                            _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                            for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                                _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                            _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).p_old_dimension).equals(("" + String.valueOf(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate")))))) {
                    // Same sequence again, with solo_leveling:red_gate as the destination.
                    if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
                        ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate"));
                        if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                            return;
                        ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                        if (nextLevel != null) {
                            _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, (float) 0));
                            _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                            _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                            for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                                _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                            _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                        }
                    }
                } else if ((entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_())) {
                    // Any other stored value, including "NONE" or an unrecognised dimension, sends
                    // the player to Level.f_46428_.
                    ResourceKey<Level> destinationType = Level.f_46428_;
                    if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                        return;
                    ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, (float) 0));
                        _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                        _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                        for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                            _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                        _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
                {
                    // Clears the saved dimension in the same call. Without this, it would only be
                    // cleared on the next call outside the zone, by the block at the top of the
                    // method.
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.p_old_dimension = ("NONE");
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    // Runs after the dimension change, so the coordinates saved when the
                    // punishment began apply in the destination level. For a ServerPlayer the same
                    // coordinates, plus the current rotation, are also passed to f_8906_.m_9774_.
                    _ent.m_6021_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pX, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pY, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pZ);
                    if (_ent instanceof ServerPlayer _player)
                        _player.f_8906_.m_9774_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pX, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pY, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).pZ, _ent.m_146908_(), _ent.m_146909_());
                }
            }
        }
        // Gates every daily quest step below, including rollover, progress and rewards; with it
        // off, none of these values change.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).enable_daily_quests) {
            // Today's key is the calendar day of the month when the map flag daily_quest24 is set,
            // otherwise world.m_8044_() / 24000 rounded. Any difference counts as a new day, so a
            // stored 31 against today's 1 resets just like 14 against 15.
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).day) != ((SoloLevelingModVariables.MapVariables.get(world).daily_quest24) ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : (Math.round((world.m_8044_() / 24000))))) {
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Recomputes the same key expression, so the stored day matches what the
                        // comparison above will see on the next call.
                        capability.day = ((SoloLevelingModVariables.MapVariables.get(world).daily_quest24) ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : (Math.round((world.m_8044_() / 24000))));
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Both progress counters restart at 0 for the new day. run_X, run_Z and
                        // sneaking are left as they are, so the first movement is still measured
                        // from the last saved spot.
                        capability.daily_quest_goal = (double) 0;
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.daily_quest_goal_2 = (double) 0;
                        capability.syncPlayerVariables(_ent);
                    });
                }
                // DailyQuest is set false only on completion, so finding it still true at rollover
                // means yesterday's quest was not finished. Players already inside the punishment
                // zone are not sent again.
                if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DailyQuest) == true && !(((entity.m_9236_().m_46472_())) == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone")))) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("<System> You did not complete daily quest!"), false);
                    // The chat warning is followed by two nested queued tasks with delays of 20
                    // and then 40, passed to SoloLevelingMod.queueServerWork. The capture and
                    // teleport therefore happen later than this call.
                    SoloLevelingMod.queueServerWork(20, () -> {
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_("<System> You will be teleported to punishment zone!"), false);
                        SoloLevelingMod.queueServerWork(40, () -> {
                            {
                                Entity _ent = entity;
                                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    // Records the dimension the player is in when the delayed task
                                    // runs, not at rollover, as the string form that the return
                                    // branches compare against.
                                    capability.p_old_dimension = ((("" + String.valueOf((entity.m_9236_().m_46472_())))));
                                    capability.syncPlayerVariables(_ent);
                                });
                            }
                            {
                                Entity _ent = entity;
                                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    // pX, pY and pZ are captured at the same delayed moment, so
                                    // the return trip restores the position the player had right
                                    // before being moved.
                                    capability.pX = (entity.m_20185_());
                                    capability.syncPlayerVariables(_ent);
                                });
                            }
                            {
                                Entity _ent = entity;
                                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.pY = (entity.m_20186_());
                                    capability.syncPlayerVariables(_ent);
                                });
                            }
                            {
                                Entity _ent = entity;
                                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.pZ = (entity.m_20189_());
                                    capability.syncPlayerVariables(_ent);
                                });
                            }
                            {
                                Entity _ent = entity;
                                _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    // Starts the countdown at 5000, which the zone block above
                                    // then reduces by the multiplier on every call.
                                    capability.punishment_timer = (double) 5000;
                                    capability.syncPlayerVariables(_ent);
                                });
                            }
                            {
                                Entity _ent = entity;
                                // Inside this lambda, the return below ends only the queued task,
                                // not execute. A player already in the zone keeps the new timer
                                // and saved position but is not moved.
                                if (_ent instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
                                    ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone"));
                                    if (_serverPlayer.m_9236_().m_46472_() == destinationType)
                                        return;
                                    ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
                                    if (nextLevel != null) {
                                        _serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, (float) 0));
                                        _serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
                                        _serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
                                        for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
                                            _serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
                                        _serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                                    }
                                }
                            }
                        });
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Opens the new day's quest right away, before the queued punishment runs.
                        // The queued work never reads DailyQuest, so the order does not matter to
                        // it.
                        capability.DailyQuest = (boolean) (true);
                        capability.syncPlayerVariables(_ent);
                    });
                }
            }
            // Java binds && before ?:, so the cap is 2001 only when special_reward is false and
            // quest_id is 9, and 1001 in every other case. Distance stops counting once
            // daily_quest_goal reaches the cap.
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special_reward == false && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id) == 9 ? 2001 : 1001) > ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal))
                if (!(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).run_X) == (entity.m_20185_())) || !(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).run_Z) == (entity.m_20189_()))) {
                    {
                        // Horizontal distance between the saved point and now; moving from (0, 0)
                        // to (3, 4) gives 5.
                        daily_dist = Math.sqrt(Math.pow((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).run_X - (entity.m_20185_()), 2) + Math.pow((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).run_Z - (entity.m_20189_()), 2));
                        {
                            Entity _ent = entity;
                            // A step longer than 10 adds only 9, so a 500 block jump adds 9, while
                            // a 0.3 step adds 0.3 and a step of exactly 10 adds 10.
                            double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal + ((daily_dist > 10 ? 9 : daily_dist)));
                            _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.daily_quest_goal = _setval;
                                capability.syncPlayerVariables(_ent);
                            });
                        }
                        {
                            Entity _ent = entity;
                            _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                // The saved point advances on every counted step, so the next call
                                // measures only new movement.
                                capability.run_X = (entity.m_20185_());
                                capability.syncPlayerVariables(_ent);
                            });
                        }
                        {
                            Entity _ent = entity;
                            _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.run_Z = (entity.m_20189_());
                                capability.syncPlayerVariables(_ent);
                            });
                        }
                    }
                }
            // Same precedence as the distance cap: 201 when special_reward is false and quest_id
            // is 9, otherwise 101.
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special_reward == false && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id) == 9 ? 201 : 101) > ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal_2))
                if (!(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sneaking) == (entity.m_6144_()))) {
                    {
                        Entity _ent = entity;
                        _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            // Stored before the check below, so that check sees the new state.
                            capability.sneaking = (boolean) (entity.m_6144_());
                            capability.syncPlayerVariables(_ent);
                        });
                    }
                    // A full crouch counts once the player stands back up
                    if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sneaking) == false) {
                        {
                            Entity _ent = entity;
                            _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                // Adds exactly 1 per crouch-then-stand cycle, whatever the number
                                // of calls it lasted.
                                capability.daily_quest_goal_2 = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal_2 + 1);
                                capability.syncPlayerVariables(_ent);
                            });
                        }
                    }
                }
            // Math.ceil lets fractional distance count, so 999.2 becomes 1000 and passes.
            // Requiring DailyQuest true keeps this from firing twice on one day.
            if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DailyQuest) == true && Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal) >= 1000 && Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal_2) >= 100) {
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Cleared first, so later calls on the same day skip this block; it
                        // reopens only at the next rollover.
                        capability.DailyQuest = (boolean) (false);
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Adds a value from Mth.m_216271_ with bounds 25 and ceil(25 + level * 4);
                        // at level 5 the bounds are 25 and 45.
                        capability.xp = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + (Mth.m_216271_(RandomSource.m_216327_(), 25, (int) (Math.ceil(25 + (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level) * 4))))));
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Each of the three rewards is drawn on its own from the forge:rewards
                        // tag, so duplicates are possible. An empty tag yields Items.f_41852_.
                        capability.reward_1 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:rewards"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.reward_2 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:rewards"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.reward_3 = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:rewards"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)).m_41777_();
                        capability.syncPlayerVariables(_ent);
                    });
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Marks that reward items are waiting; this method sets it but never reads
                        // it.
                        capability.got_Reward = (boolean) (true);
                        capability.syncPlayerVariables(_ent);
                    });
                }
                // Only a ServerPlayer gets the screen; the reward values above are still stored
                // for any entity carrying the capability.
                if (entity instanceof ServerPlayer _ent) {
                    // Built from the x, y and z passed into execute, not from the entity's own
                    // position.
                    BlockPos _bpos = BlockPos.m_274561_(x, y, z);
                    NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {

                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("RewardMenu");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            // The menu receives the BlockPos through a fresh buffer, the same
                            // position given to openScreen.
                            return new RewardMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                        }
                    }, _bpos);
                }
            }
            // Distance progress added by this method stays under 1011 unless the cap is 2001, so
            // 2000 and 200 are reached here only with quest_id 9 and special_reward false. The
            // trailing == true does not change the result.
            if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special_reward == false && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal) >= 2000 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).daily_quest_goal_2) >= 200 == true) {
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Set first and never cleared in this method, so the key and bonus XP are
                        // granted at most once. Setting it also drops the caps back to 1001 and
                        // 101.
                        capability.special_reward = (boolean) (true);
                        capability.syncPlayerVariables(_ent);
                    });
                }
                if (entity instanceof Player _player) {
                    // A single dungeon key is handed over through
                    // ItemHandlerHelper.giveItemToPlayer.
                    ItemStack _setstack = new ItemStack(SoloLevelingModItems.DUNGEON_KEY.get()).m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
                {
                    Entity _ent = entity;
                    _ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        // Adds a second XP roll with the same bounds as the normal completion,
                        // scaled by the current level.
                        capability.xp = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + (Mth.m_216271_(RandomSource.m_216327_(), 25, (int) (Math.ceil(25 + (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level) * 4))))));
                        capability.syncPlayerVariables(_ent);
                    });
                }
            }
        }
    }
}
