/*
 * Handles every living-entity attack event and works out the mod's own damage figure for the hit.
 * Magic-typed hits only record a scaled amount on the target. Other hits, apart from bleed and one
 * more vanilla damage type, are gated by the attacker's attack_cd capability value. A hit that
 * passes builds a damage number from stats, forms, effects, titles and held weapons, then applies
 * dodge, block and cancel rules. The result is written to the target's persistent data under "hit"
 * and "damage", and weapon side effects (pierce, healing, effects, cooldowns) are applied along
 * the way.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceElfEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.entity.UndeadEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEnchantments;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so the static handler below is found
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class EntityAttackProcedure {

    /**
     * Forwards the event, the attacked entity's level, the damage source, the attacker from
     * m_7639_ and the event amount into execute, keeping the event so later rules can cancel it.
     */
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
        }
    }

    /**
     * Entry point for callers without an event, which passes a null event; every cancel step
     * checks for that, so only the stored values and side effects take effect.
     */
    public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
        execute(null, world, damagesource, entity, sourceentity, amount);
    }

    /**
     * The computed damage never replaces the event amount; the only outcomes are canceling the
     * event and the values stored on the target.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
        // Sources without an attacking entity (sourceentity null) skip everything, so
        // environmental damage is never touched here.
        if (damagesource == null == false && entity == null == false && sourceentity == null == false) {
            ItemStack weapon = ItemStack.f_41583_;
            double damage = 0;
            double dodge_chance = 0;
            double pierce = 0;
            double wait = 0;
            double stage = 0;
            double ran = 0;
            double bonus_damage = 0;
            boolean bleed = false;
            boolean weapon_has = false;
            boolean magic_attack = false;
            // Runs before any damage-type check, so these two entity types reset their "cooldown"
            // to 40 on every attack they make, including magic and bleed hits.
            if (sourceentity instanceof AntEntity || sourceentity instanceof KaiselEntity)
                sourceentity.getPersistentData().m_128347_("cooldown", 40);
            // Magic hits match the damage type by its "solo_leveling:magic" resource key, the same
            // key the negated check below excludes, so the two branches never both run.
            if (damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic")))) {
                // A staff in either of the two held slots records one fifth of the event amount,
                // so amount 10 stores damage 2.
                if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.MAGIC_STAFF.get()
                        || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.MAGIC_STAFF.get()) {
                    entity.getPersistentData().m_128379_("hit", true);
                    entity.getPersistentData().m_128347_("damage", amount * 0.2);
                }
                // Checked after the staff, so an orb in either slot overwrites the stored value
                // with the full amount, and 10 stays 10.
                if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.MAGIC_ORB.get()
                        || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.MAGIC_ORB.get()) {
                    entity.getPersistentData().m_128379_("hit", true);
                    entity.getPersistentData().m_128347_("damage", amount);
                }
            }
            // Magic, "solo_leveling:bleed" and the f_268440_ type all bypass the melee logic, so
            // damage-over-time and spell hits neither trigger animations nor consume attack_cd.
            if (!(damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic")))
                    || damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:bleed"))) || damagesource.m_276093_(DamageTypes.f_268440_))) {
                // Called for every hit that reaches this branch, including ones canceled later by
                // the cooldown or dodge rules.
                AttackAnimationProcedure.execute(sourceentity);
                {
                    // in_combat is refreshed to 200 before the cooldown check, so even attacks
                    // canceled for being on cooldown keep the attacker in combat; ifPresent skips
                    // entities without the capability.
                    double _setval = 200;
                    sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.in_combat = _setval;
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
                // Capability reads fall back to a fresh PlayerVariables, so entities without the
                // capability are judged by its default field values; a nonzero attack_cd sends the
                // hit to the else branch, which cancels it.
                if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).attack_cd) == 0) {
                    {
                        // The f_268739_ damage type gets a short cooldown of 2 instead of 7, and
                        // the same type is scaled by 0.8 further down.
                        double _setval = damagesource.m_276093_(DamageTypes.f_268739_) ? 2 : 7;
                        sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.attack_cd = _setval;
                            capability.syncPlayerVariables(sourceentity);
                        });
                    }
                    // Base damage is (Strength + power_buff) times a random factor between 0.15
                    // and 0.25, plus the event amount; for Strength 10, buff 0, factor 0.2 and
                    // amount 5 that is 10*0.2+5 = 7.
                    damage = (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength)
                            + ((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff))
                            * Mth.m_216263_(RandomSource.m_216327_(), 0.15, 0.25) + amount;
                    // Adds 10% when the m_122434_ values of both entities' m_6350_ results are
                    // equal.
                    if (entity.m_6350_().m_122434_() == sourceentity.m_6350_().m_122434_()) {
                        damage = damage * 1.1;
                    }
                    // A sword or axe from m_21205_ gives 20% and marks weapon_has, which later
                    // stops pierce being reset to 15.
                    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
                            || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
                        damage = damage * 1.2;
                        weapon_has = true;
                    }
                    if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).knight_form)) {
                        damage = damage * 1.2;
                        // The sound is played once per side: on the server through m_5594_ with no
                        // excluded player, on the client locally through m_7785_; the particle
                        // burst is only sent from a ServerLevel.
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, 2f, 0.7f);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")),
                                        SoundSource.NEUTRAL, 2f, 0.7f, false);
                            }
                        }
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 1, 0.2, 0.2, 0.2, 1);
                    }
                    // Transformation stacks with knight form, so both together give 1.2*1.5 = 1.8
                    // times the damage so far.
                    if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation)) {
                        damage = damage * 1.5;
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 3);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
                                        SoundSource.NEUTRAL, 1, 3, false);
                            }
                        }
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 1, 0.2, 0.2, 0.2, 1);
                    }
                    if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.RAGE.get()) : false)) {
                        damage = damage * 1.2;
                    }
                    // A sword or axe in the m_21206_ slot adds 15% and swings the off hand; with
                    // weapons in both slots the two factors combine to 1.2*1.15 = 1.38.
                    if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
                            || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
                        weapon_has = true;
                        if (sourceentity instanceof LivingEntity _entity)
                            _entity.m_21011_(InteractionHand.OFF_HAND, true);
                        damage = damage * 1.15;
                    }
                    if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Wolf Slayer"))) {
                        damage = damage * 1.03;
                    }
                    if ((sourceentity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(SoloLevelingModItems.STRENGTH_NECKLACE.get())))) {
                        damage = damage * 1.05;
                    }
                    if (damagesource.m_276093_(DamageTypes.f_268739_)) {
                        damage = damage * 0.8;
                    }
                    // The persistent "level" value is added after the stat, weapon and title
                    // multipliers but before the aura and stealth ones, so those two also scale
                    // this bonus; level 20 with factor 0.3 adds 6.
                    damage = sourceentity.getPersistentData().m_128459_("level") * Mth.m_216263_(RandomSource.m_216327_(), 0.25, 0.4) + damage;
                    // SHADOW_AURA is tested here and again below, so an attacker with it gets 1.5
                    // then 1.1, 1.65 in total.
                    if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.SHADOW_AURA.get()) : false)) {
                        damage = damage * 1.5;
                    }
                    // Stealth boosts only one hit: the effect is removed as soon as it is used.
                    if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.STEALTH.get()) : false)) {
                        damage = damage * 1.5;
                        if (sourceentity instanceof LivingEntity _entity)
                            _entity.m_21195_(SoloLevelingModMobEffects.STEALTH.get());
                    }
                    if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.SHADOW_AURA.get()) : false)) {
                        damage = damage * 1.1;
                    }
                    // Dodge chance grows with the target's agility and shrinks with the attacker's level and agility
                    dodge_chance = 100 - 100 * (200 / (200 + ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility)));
                    // The target's title raises dodge by 10%, so a base 33.3 becomes about 36.7.
                    if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title.equals("Goblin Slayer"))) {
                        dodge_chance = dodge_chance * 1.1;
                    }
                    // The attacker's persistent level plus capability Agility shrinks dodge, then
                    // everything gains 20%; target Agility 100 gives 33.3, an attacker with
                    // level+Agility 0 leaves it unchanged, and 1.2 makes it 40, i.e. a 0.4 chance
                    // after division by 100.
                    dodge_chance = dodge_chance
                            * (100 / (100 + (sourceentity.getPersistentData().m_128459_("level") + ((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility))))
                            * 1.2;
                    dodge_chance = dodge_chance / 100;
                    // A dodge cancels the event, scales the target's velocity from its m_20154_
                    // vector to 70% horizontally and 50% vertically, and zeroes damage; later
                    // multipliers keep it at 0, so the damage > 0 block is skipped.
                    if (Math.random() < dodge_chance) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.7), (entity.m_20154_().f_82480_ * 0.5), (entity.m_20154_().f_82481_ * 0.7)));
                        damage = 0;
                        // The message is sent only to player targets and only from the server
                        // side, so it is not shown twice.
                        if (entity instanceof Player && !(entity.m_9236_().m_5776_())) {
                            ((Player) entity).m_5661_(Component.m_237113_("You did dodge!"), true);
                        }
                    }
                    // An attacker carrying PARALYZE cannot land hits; this pairs with the
                    // BARUKA_DAGGER and RASAKA_VENOM effects below, which paralyze the target for
                    // 13.
                    if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.PARALYZE.get()) : false)) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        damage = 0;
                    }
                    // Attacks on a tamed animal that the attacker owns are canceled and deal no
                    // damage.
                    if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _livEntTame ? _tamIsTame.m_21830_(_livEntTame) : false) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        damage = 0;
                    }
                    // Ice elves block 30% of hits, which plays the shield sound and cuts damage to
                    // 30% without canceling the event; ran is drawn but these entities always get
                    // the plain "block" animation.
                    if (((entity instanceof IceElfEntity || entity instanceof IceElfBossEntity) && 0.3 > Math.random())) {
                        ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                        if (entity instanceof IceElfEntity)
                            ((IceElfEntity) entity).setAnimation("empty");
                        if (entity instanceof IceElfEntity)
                            ((IceElfEntity) entity).setAnimation("block");
                        if (entity instanceof IceElfBossEntity)
                            ((IceElfBossEntity) entity).setAnimation("empty");
                        if (entity instanceof IceElfBossEntity)
                            ((IceElfBossEntity) entity).setAnimation("block");
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 3);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
                                        SoundSource.NEUTRAL, 1, 3, false);
                            }
                        }
                        damage = damage * 0.3;
                    }
                    // Demon guards pick one of several numbered block animations; ran is drawn
                    // with bounds 1 and 3 and formatted with "##", giving names such as "block2".
                    if ((entity instanceof DemonGuardEntity && 0.3 > Math.random())) {
                        ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                        if (entity instanceof DemonGuardEntity)
                            ((DemonGuardEntity) entity).setAnimation("empty");
                        if (entity instanceof DemonGuardEntity)
                            ((DemonGuardEntity) entity).setAnimation(("block" + new DecimalFormat("##").format(ran)));
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 3);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
                                        SoundSource.NEUTRAL, 1, 3, false);
                            }
                        }
                        damage = damage * 0.3;
                    }
                    // Every hit from this attacker type gives a living target the f_19614_ effect
                    // for 60 at amplifier 0, applied only on the server.
                    if (sourceentity instanceof HobgoblinAssassinEntity) {
                        if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
                            _livEnt.m_7292_((new MobEffectInstance(MobEffects.f_19614_, 60, 0)));
                        }
                    }
                    if (entity instanceof PortalEntity) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        damage = 0;
                    }
                    // Hits from these four attacker types are always canceled with no damage
                    // recorded.
                    if ((sourceentity instanceof DemonGuardEntity || sourceentity instanceof MonarchOfGiantsEntity || sourceentity instanceof UndeadEntity || sourceentity instanceof BossGolemEntity)) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        damage = 0;
                    }
                    // Cancels friendly fire in two cases: a non-player target whose persistent
                    // "guild" string is non-empty and equals the attacker's guild_name, or a
                    // target whose capability guild_name is neither "NONE" nor empty and equals
                    // the attacker's guild_name.
                    if ((!(entity instanceof Player)) && (!(entity.getPersistentData().m_128461_("guild")).equals(""))
                            && (entity.getPersistentData().m_128461_("guild")).equals((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
                            || (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE"))
                                    && (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")))
                                    && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
                                            .equals((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
                        if (event != null && event.isCancelable()) {
                            event.setCanceled(true);
                        }
                        damage = 0;
                    }
                    // REFLECTION sends 30% of the damage computed so far back to the attacker as a
                    // new f_268433_ damage source and keeps 70%; 20 becomes 6 reflected and 14
                    // kept.
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.REFLECTION.get()) : false)) {
                        sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (damage * 0.3));
                        damage = damage * 0.7;
                    }
                    // Canceled outcomes all set damage to 0, so pet targeting and every weapon
                    // effect below run only for hits that actually land.
                    if (damage > 0) {
                        if (sourceentity instanceof Player) {
                            {
                                final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                // Gathers all entities in a box grown by 50 around the target,
                                // sorted by distance; every tamed animal owned by the player
                                // attacker that is a Mob is then pointed at the target.
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                for (Entity entityiterator : _entfound) {
                                    if ((entityiterator instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _livEntTame ? _tamIsTame.m_21830_(_livEntTame)
                                            : false)) {
                                        if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _lvGetTarget)
                                            _entity.m_6710_(_lvGetTarget);
                                    }
                                }
                            }
                        }
                        stage = 1;
                        // Without a sword or axe in either hand the target's "pierce" is reset to
                        // 15 first, so the raises below compare against 15; with a weapon, the
                        // value left from earlier hits stays in place.
                        if ((!weapon_has)) {
                            entity.getPersistentData().m_128347_("pierce", 15);
                        }
                        // Two passes: stage 1 inspects the m_21205_ stack and stage 2 the m_21206_
                        // stack, so every weapon rule below is applied to each held item in turn.
                        for (int index0 = 0; index0 < 2; index0++) {
                            if (stage == 1) {
                                weapon = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
                            }
                            if (stage == 2) {
                                weapon = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_;
                            }
                            // Piercing sets pierce to 5 times the enchantment level only when that
                            // is higher, so level 4 gives 20 and beats the base 15, while level 2
                            // gives 10 and does nothing.
                            if (((EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.PIERCING_ENCHANT.get(), weapon)) != 0)
                                    && ((entity.getPersistentData().m_128459_("pierce")) < Math.round(5 * (weapon.getEnchantmentLevel(SoloLevelingModEnchantments.PIERCING_ENCHANT.get()))))) {
                                entity.getPersistentData().m_128347_("pierce", Math.round(5 * (weapon.getEnchantmentLevel(SoloLevelingModEnchantments.PIERCING_ENCHANT.get()))));
                            }
                            // KNIGHT_KILLER raises pierce to at least 25; KAMISH_DAGGER_2 below
                            // sets it to 80 unconditionally.
                            if (((weapon).m_41720_() == SoloLevelingModItems.KNIGHT_KILLER.get()
                                    && ((entity.getPersistentData().m_128459_("pierce")) < (double) (25)))) {
                                entity.getPersistentData().m_128347_("pierce", 25);
                            }
                            // REAPER heals a living attacker by 3 over its current m_21223_ value,
                            // then puts the item on a 100 cooldown for players; while the cooldown
                            // is active the heal is skipped.
                            if (((weapon).m_41720_() == SoloLevelingModItems.REAPER.get())
                                    && ((!(sourceentity instanceof Player _plrCldCheck117 && _plrCldCheck117.m_36335_().m_41519_((weapon).m_41720_())))
                                            && sourceentity.m_6084_())) {
                                if (sourceentity instanceof LivingEntity _entity)
                                    _entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 3));
                                if (sourceentity instanceof Player _player)
                                    _player.m_36335_().m_41524_((weapon).m_41720_(), (int) 100);
                            }
                            if ((weapon).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_2.get()) {
                                entity.getPersistentData().m_128347_("pierce", 80);
                                // The flat pierce of 80 applies on every hit, while the 15 bonus
                                // needs the item to be off cooldown and then starts a 50 cooldown.
                                if (!(sourceentity instanceof Player _plrCldCheck124 && _plrCldCheck124.m_36335_().m_41519_((weapon).m_41720_()))) {
                                    bonus_damage = 15;
                                    if (sourceentity instanceof Player _player)
                                        _player.m_36335_().m_41524_((weapon).m_41720_(), (int) 50);
                                }
                            }
                            if (((weapon).m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get())
                                    && ((!(sourceentity instanceof Player _plrCldCheck127 && _plrCldCheck127.m_36335_().m_41519_((weapon).m_41720_()))))) {
                                // bonus_damage is assigned, not added, so the second pass
                                // overwrites the first; KAMISH_DAGGER_1 (60) in the first slot and
                                // BARUKA_DAGGER (10) in the second leave a bonus of 10.
                                bonus_damage = 10;
                                if (sourceentity instanceof Player _player)
                                    _player.m_36335_().m_41524_((weapon).m_41720_(), (int) 200);
                                if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
                                    _livEnt.m_7292_((new MobEffectInstance(SoloLevelingModMobEffects.PARALYZE.get(), 13, 0, (false), (false))));
                                }
                            }
                            if (((weapon).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_1.get())
                                    && (!(sourceentity instanceof Player _plrCldCheck131 && _plrCldCheck131.m_36335_().m_41519_((weapon).m_41720_())))) {
                                bonus_damage = 60;
                                if (sourceentity instanceof Player _player)
                                    _player.m_36335_().m_41524_((weapon).m_41720_(), (int) 50);
                            }
                            // Only sets a flag, so the magic charge procedure runs once after the
                            // loop even when both held items carry the enchantment.
                            if (((EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.MAGIC_CHARGE.get(), weapon)) != 0)) {
                                magic_attack = true;
                            }
                            // RASAKA_VENOM always applies BLEEDING for 80 at amplifier 4 and has a
                            // separate 10% chance to paralyze for 13.
                            if (((weapon).m_41720_() == SoloLevelingModItems.RASAKA_VENOM.get())) {
                                if (Math.random() < 0.1) {
                                    if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
                                        _livEnt.m_7292_((new MobEffectInstance(SoloLevelingModMobEffects.PARALYZE.get(), 13, 0, (false), (false))));
                                    }
                                }
                                if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
                                    _livEnt.m_7292_((new MobEffectInstance(SoloLevelingModMobEffects.BLEEDING.get(), 80, 4, (false), (false))));
                                }
                            }
                            // Bleeding from the enchantment uses the enchantment level as
                            // amplifier, so level 2 gives BLEEDING amplifier 2 for 80.
                            if (((EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.BLEEDING_ENCHANT.get(), weapon)) != 0)) {
                                if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
                                    _livEnt.m_7292_((new MobEffectInstance(SoloLevelingModMobEffects.BLEEDING.get(), 80, (int) (weapon.getEnchantmentLevel(SoloLevelingModEnchantments.BLEEDING_ENCHANT.get())), (false), (false))));
                                }
                            }
                            stage = 2;
                        }
                    }
                    // Receives the attacker twice along with the target; it runs even when the hit
                    // was canceled, because the flag is only set inside the damage > 0 block.
                    if (magic_attack) {
                        MagicChargeActivateProcedure.execute(world, sourceentity, entity, sourceentity);
                    }
                    // The bonus is a percentage: 60 gives damage*1.6 and 0 leaves it unchanged.
                    damage = damage * ((100 + bonus_damage) / 100);
                    // Any player_class containing "mage", ignoring case, deals 30% less melee
                    // damage.
                    if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class).toLowerCase().contains("mage")) {
                        damage = damage * 0.7;
                    }
                    // Written for canceled hits too, so a dodge or friendly-fire block still marks
                    // "hit" true with a stored damage of 0.
                    entity.getPersistentData().m_128379_("hit", true);
                    entity.getPersistentData().m_128347_("damage", damage);
                    // With ShowDamage on, a player attacker sees the figure on the server side
                    // formatted with "##.##", so 12.3456 shows as "DMG: 12.35".
                    if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ShowDamage) && sourceentity instanceof Player _player
                            && !_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("DMG: " + new DecimalFormat("##.##").format(damage)), true);
                    }
                } else {
                    // Attacks made while attack_cd is nonzero are canceled outright, and no damage
                    // is recorded on the target.
                    if (event != null && event.isCancelable()) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }
}
