/*
 * Fires a mana-costed beam from a held bow, dark bow or crossbow. After checking the weapon, an
 * empty off-hand and at least 60 mana, it charges the mana, sets a skill cooldown and stores a
 * start point and velocity in the shooter's persistent data. It then queues 1600 small steps
 * through SoloLevelingMod.queueServerWork. Each step advances the point, adds a slight downward
 * drift, bounces off blocks axis by axis, emits a particle and damages eligible entities near the
 * point. All steps share the keys pX/pY/pZ, vX/vY/vZ, check and stuck on the shooter, so each step
 * builds on the values the previous one left.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all per-shot state lives in the shooter's persistent data.
 */
public class InfiniteShootProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // Fractional delay counter: it grows by 0.01 per queued step and is truncated to a whole
        // delay, so about 100 steps share each delay value.
        double _waitTime = 0;
        // Only the main-hand item counts. A non-living entity sees ItemStack.EMPTY and falls
        // through to the invalid-weapon message.
        if (((((entity instanceof LivingEntity _livEnt0) ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.BOW) || (((entity instanceof LivingEntity _livEnt0) ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == SoloLevelingModItems.DARK_BOW.get()) || (((entity instanceof LivingEntity _livEnt0) ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.CROSSBOW))) {
            // The off-hand is compared by item against the empty stack's item, so any held
            // off-hand item blocks the shot.
            if ((((entity instanceof LivingEntity _livEnt0) ? _livEnt0.getOffhandItem() : ItemStack.EMPTY).getItem() == (ItemStack.EMPTY).getItem())) {
                // Exactly 60 mana is enough. The anonymous getValue ignores its tag argument and
                // returns the capability's mana, or the default PlayerVariables mana when the
                // capability is absent.
                if (new Object() {
                    public double getValue(String tag) {
                        return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana;
                    }
                }.getValue("") >= 60) {
                    {
                        // Charges 60 mana, then stores 250 in the skill_slots stack tag under
                        // "cooldown" plus skill+1 formatted with the ## pattern. For skill 2 the
                        // key is cooldown3.
                        double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 60;
                        entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.mana = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag()
                            .putDouble(("cooldown" + (new DecimalFormat("##")).format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 250);
                    {
                        // Per-step velocity is one twentieth of the look vector. Since the look
                        // vector has length 1, the point moves 0.05 blocks per step.
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("vX", (_ent.getLookAngle().x / 20));
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("vY", (_ent.getLookAngle().y / 20));
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("vZ", (_ent.getLookAngle().z / 20));
                    }
                    {
                        // The beam starts one block ahead along the look direction, from a point
                        // 1.6 above the entity's position.
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("pX", (_ent.getX() + entity.getLookAngle().x));
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("pY", (_ent.getY() + 1.6 + entity.getLookAngle().y));
                    }
                    {
                        Entity _ent = entity;
                        _ent.getPersistentData().putDouble("pZ", (_ent.getZ() + entity.getLookAngle().z));
                    }
                    // Plays the launch sound at the start point. The server call broadcasts it,
                    // while a client-side call plays it locally only.
                    if (world instanceof Level _level) {
                        if (!_level.isClientSide()) {
                            _level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ")),
                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
                        } else {
                            _level.playLocalSound(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"),
                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                    // Every queued step checks stuck first. Resetting it here lets a new shot move
                    // even if an earlier shot left it set.
                    entity.getPersistentData().putBoolean("stuck", false);
                    // After 1600 steps _waitTime ends near 16, giving delays from 1 up to about
                    // 17. About 100 steps share each delay, so a unit look vector moves the beam
                    // about 5 blocks per delay group.
                    for (int index0 = 0; index0 < (int) (1600); index0++) {
                        _waitTime = _waitTime + 0.01;
                        {
                            // Truncation example: after 50 steps _waitTime is about 0.5 and the
                            // delay is 1; after 150 it is about 1.5 and the delay is 2.
                            // Floating-point accumulation can move a boundary by one step.
                            final int _tempTime = (int) (_waitTime + 1);
                            SoloLevelingMod.queueServerWork(_tempTime, () -> {
                                // Once stuck is true, the remaining queued steps still run but do
                                // nothing.
                                if (!entity.getPersistentData().getBoolean("stuck")) {
                                    {
                                        // Advances the point by one velocity step. The new
                                        // position is read by every later check in this step and
                                        // by the next step.
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("pX", (_ent.getPersistentData().getDouble("pX") + entity.getPersistentData().getDouble("vX")));
                                    }
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("pY", (_ent.getPersistentData().getDouble("pY") + entity.getPersistentData().getDouble("vY")));
                                    }
                                    {
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("pZ", (_ent.getPersistentData().getDouble("pZ") + entity.getPersistentData().getDouble("vZ")));
                                    }
                                    // Gravity-like drift: vY drops by 0.00001 per step while it is
                                    // above -1, so over 1600 steps it falls by at most 0.016.
                                    if (entity.getPersistentData().getDouble("vY") > -1) {
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("vY", (_ent.getPersistentData().getDouble("vY") - 0.00001));
                                        }
                                    }
                                    {
                                        // check is stored on the entity and serves as the axis
                                        // index 1, 2 or 3 for the probe loop below.
                                        Entity _ent = entity;
                                        _ent.getPersistentData().putDouble("check", 0);
                                    }
                                    // Probes each axis separately: check 1 offsets only X by vX,
                                    // check 2 only Y, check 3 only Z. A wall then reverses just
                                    // the axis that would cross it.
                                    for (int index1 = 0; index1 < (int) (3); index1++) {
                                        {
                                            Entity _ent = entity;
                                            _ent.getPersistentData().putDouble("check", (_ent.getPersistentData().getDouble("check") + 1));
                                        }
                                        // Any block that is not empty at the probed offset counts
                                        // as contact. The position is not moved back; only the
                                        // velocity changes.
                                        if (!world.isEmptyBlock(BlockPos.containing(entity.getPersistentData().getDouble("pX") + entity.getPersistentData().getDouble("vX") * (entity.getPersistentData().getDouble("check") == 1 ? 1 : 0),
                                                entity.getPersistentData().getDouble("pY") + entity.getPersistentData().getDouble("vY") * (entity.getPersistentData().getDouble("check") == 2 ? 1 : 0),
                                                entity.getPersistentData().getDouble("pZ") + entity.getPersistentData().getDouble("vZ") * (entity.getPersistentData().getDouble("check") == 3 ? 1 : 0)))) {
                                            // A quieter shoot sound at volume 0.4 marks each
                                            // bounce.
                                            if (world instanceof Level _level) {
                                                if (!_level.isClientSide()) {
                                                    _level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ")),
                                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 0.4f, 1);
                                                } else {
                                                    _level.playLocalSound(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"),
                                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 0.4f, 1, false);
                                                }
                                            }
                                            {
                                                // Only the probed axis is multiplied by -1. With
                                                // check 2 and vY -0.05, vY becomes 0.05 while vX and
                                                // vZ stay the same. Later axes in the same loop
                                                // probe with the updated velocity.
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("vX", (_ent.getPersistentData().getDouble("vX") * (entity.getPersistentData().getDouble("check") == 1 ? -1 : 1)));
                                            }
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("vY", (_ent.getPersistentData().getDouble("vY") * (entity.getPersistentData().getDouble("check") == 2 ? -1 : 1)));
                                            }
                                            {
                                                Entity _ent = entity;
                                                _ent.getPersistentData().putDouble("vZ", (_ent.getPersistentData().getDouble("vZ") * (entity.getPersistentData().getDouble("check") == 3 ? -1 : 1)));
                                            }
                                        }
                                    }
                                    // Particles spawn only on a server level, one beam particle
                                    // per step, which traces the path.
                                    if (world instanceof ServerLevel _level)
                                        _level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()), entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"),
                                                entity.getPersistentData().getDouble("pZ"), 1, 0, 0, 0, 0);
                                    {
                                        // The search box is the current point inflated by 0.15 on
                                        // every side, a 0.3-block cube. Matches are sorted nearest
                                        // first.
                                        Vec3 _center = new Vec3(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"));
                                        List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.15), e -> true).stream()
                                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
                                        for (Entity entityiterator : _entfound) {
                                            // Skips the shooter itself, then dropped items and
                                            // experience orbs.
                                            if (entityiterator != entity) {
                                                if (!(entityiterator instanceof ItemEntity)) {
                                                    if (!(entityiterator instanceof ExperienceOrb)) {
                                                        // Skips pets owned by the shooter and, when the
                                                        // shooter is itself a tamable animal, its owner.
                                                        if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy0 && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy0.isOwnedBy(_livEnt1))) {
                                                            if (!(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt2 && _tamIsTamedBy1.isOwnedBy(_livEnt2))) {
                                                                // Skips creative players. On the server the mode
                                                                // comes from ServerPlayer; on a client it comes from
                                                                // the connection's player info. Other entities count
                                                                // as not creative.
                                                                if (!(new Object() {
                                                                    public boolean checkGamemode(Entity _ent) {
                                                                        if (_ent instanceof ServerPlayer _serverPlayer)
                                                                            return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
                                                                        else if (_ent.level().isClientSide() && _ent instanceof Player _player)
                                                                            return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
                                                                                    && Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
                                                                        return false;
                                                                    }
                                                                }.checkGamemode(entityiterator))) {
                                                                    // Skips spectators, using the same server/client
                                                                    // split as the creative check.
                                                                    if (!(new Object() {
                                                                        public boolean checkGamemode(Entity _ent) {
                                                                            if (_ent instanceof ServerPlayer _serverPlayer)
                                                                                return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
                                                                            else if (_ent.level().isClientSide() && _ent instanceof Player _player)
                                                                                return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
                                                                                        && Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
                                                                            return false;
                                                                        }
                                                                    }.checkGamemode(entityiterator))) {
                                                                        // Damage applies when the shooter's guild is NONE or
                                                                        // empty, or when the target's guild name differs. An
                                                                        // entity without the capability is compared using
                                                                        // the default PlayerVariables guild name.
                                                                        if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
                                                                                || (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("") || !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
                                                                                        .equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
                                                                            if (world instanceof Level _level) {
                                                                                if (!_level.isClientSide()) {
                                                                                    _level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ")),
                                                                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1);
                                                                                } else {
                                                                                    _level.playLocalSound(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"),
                                                                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1, false);
                                                                                }
                                                                            }
                                                                            // Deals generic damage credited to the shooter: 0.4
                                                                            // * Intelligence + 5, so Intelligence 20 deals 13.
                                                                            // No hit record is kept, so each step that finds a
                                                                            // target calls hurt again, and the beam keeps going.
                                                                            entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity),
                                                                                    (float) (0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + 5));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Failure messages go to the action bar and are sent only from the server
                    // side.
                    if (entity instanceof Player _player && !_player.level().isClientSide())
                        _player.displayClientMessage(Component.literal("Not enough mana!"), true);
                }
            } else {
                if (entity instanceof Player _player && !_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("Empty off-hand!"), true);
            }
        } else {
            // Reached when the main hand holds any other item or when the entity is not living.
            if (entity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("Not valid range weapon!"), true);
        }
    }
}
