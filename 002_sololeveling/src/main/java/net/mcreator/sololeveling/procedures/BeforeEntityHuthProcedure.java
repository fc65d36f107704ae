/*
 * Replaces the game's own damage handling with a custom pipeline: on every LivingHurtEvent the
 * hurt amount is zeroed, and health is set directly from a recalculated damage value. Damage is
 * built from the raw amount plus any queued bonus, then scaled by armor pierce, armor, entity and
 * player levels, world difficulty, shields, worn items, effects and per-entity rules, and finally
 * reduced by absorption. Most of the shaping is skipped for the custom bleed damage type. Players
 * have their health mapped from a 20-point scale onto their real maximum health, and a fatal hit
 * can randomly send them to another dimension at full health; a heavy hit can cost them a limb
 * when a game rule allows it.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeforeEntityHuthProcedure {
	/**
	 * Runs on every living hurt event and passes the event through so its amount can be zeroed.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point without an event, so no hurt amount is zeroed and the caller must keep the game
	 * from applying its own damage as well.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	/**
	 * Modifiers are applied in a fixed order, and most of them multiply, so their order only
	 * matters for the flat parry cut, the sealed threshold and absorption.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		ItemStack shield = ItemStack.EMPTY;
		double armor = 0;
		double damage = 0;
		double health_reduction = 0;
		double current_health = 0;
		double resistance_effect = 0;
		double ran = 0;
		// Zeroing the amount for every entity means the game applies no damage of its own; health
		// changes only through the setHealth calls at the end, and Skull and Portal entities,
		// skipped below, lose nothing from a hurt event.
		if (event instanceof LivingHurtEvent _hurtEvent)
			_hurtEvent.setAmount(0);
		if (!(entity instanceof SkullEntity) && !(entity instanceof PortalEntity)) {
			damage = amount;
			{
				// Marks combat on every hit for entities exposing the player-variables capability;
				// others are left untouched.
				double _setval = 200;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.in_combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A one-shot bonus queued in persistent data: it is added once, then the stored damage
			// and flag are cleared so the next hit does not repeat it.
			if (entity.getPersistentData().getBoolean("hit")) {
				damage = damage + entity.getPersistentData().getDouble("damage");
				entity.getPersistentData().putDouble("damage", 0);
				entity.getPersistentData().putBoolean("hit", false);
			}
			armor = entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0;
			// Pierce is capped at 100 so the armor factor below never turns negative; it is reset
			// to 0 after this hit, so it only affects one hit.
			if (entity.getPersistentData().getDouble("pierce") > 100) {
				entity.getPersistentData().putDouble("pierce", 100);
			}
			// Example: pierce 50 with armor 10 leaves armor 5 and multiplies damage by 1.25.
			armor = armor * ((100 - entity.getPersistentData().getDouble("pierce")) / 100);
			damage = damage * (1 + entity.getPersistentData().getDouble("pierce") / 200);
			entity.getPersistentData().putDouble("pierce", 0);
			if (damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed"))) && world instanceof ServerLevel _level) {
				_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + entity.getBbHeight() * 0.6), entity.getZ(), 10,
						(entity.getBbWidth() * 0.4), 0.3, (entity.getBbWidth() * 0.4), 0.1);
			}
			// Bleed damage ignores armor; otherwise armor 20 halves damage (20 / 40).
			if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
				damage = damage * (20 / (20 + armor));
			}
			// Entity level and world difficulty cut damage steeply: level 1 at difficulty 1 gives
			// 10 / 32, about 0.31; level 0 gives no reduction.
			damage = damage * (10 / (10 + entity.getPersistentData().getDouble("level") * 22 * SoloLevelingModVariables.MapVariables.get(world).difficulty));
			// Entities without the capability fall back to a freshly built PlayerVariables, so its
			// default level is used; at difficulty 5 or above this factor no longer reduces
			// damage.
			damage = damage * (100 / (100 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
					* (5 - SoloLevelingModVariables.MapVariables.get(world).difficulty)));
			// Shields only count while blocking and never against bleed.
			if (entity instanceof LivingEntity _livEnt && _livEnt.isBlocking()
					&& !damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
				// The off hand is checked before the main hand, so a shield there wins; a copy is
				// held only to read its item.
				if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof ShieldItem) {
					shield = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).copy();
				} else if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ShieldItem) {
					shield = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).copy();
				}
				// Only the vanilla shield (×0.8) and the iron shield (×0.6) reduce damage; any
				// other ShieldItem gives nothing extra.
				if (shield.getItem() == Items.SHIELD) {
					damage = damage * 0.8;
				}
				if (shield.getItem() == SoloLevelingModItems.IRON_SHIELD.get()) {
					damage = damage * 0.6;
				}
			}
			// Boss, form and item reductions stack by multiplication: a boss in knight form takes
			// 0.8 × 0.7 = 0.56 of the damage.
			if (IsBossProcedure.execute(entity)) {
				damage = damage * 0.8;
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation) {
				damage = damage * 0.85;
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).knight_form) {
				damage = damage * 0.7;
			}
			// Both necklaces are only checked in a player's inventory; other entities never get
			// these reductions.
			if (entity instanceof Player _player && _player.getInventory().contains(new ItemStack(SoloLevelingModItems.PROTECTION_AMULET.get()))) {
				damage = damage * 0.95;
			}
			if (entity instanceof Player _player && _player.getInventory().contains(new ItemStack(SoloLevelingModItems.IMMORTALLITY_NECKLACE.get()))) {
				damage = damage * 0.75;
			}
			// Any non-bleed hit ends stealth; bleed ticks leave it active.
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(SoloLevelingModMobEffects.STEALTH.get())) {
				if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(SoloLevelingModMobEffects.STEALTH.get());
				}
			}
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(SoloLevelingModMobEffects.SHADOW_AURA.get())) {
				if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
					damage = damage * 0.8;
				}
			}
			// Amplifier 0 gives 4 / 5 = 0.8, amplifier 1 gives 4 / 6, about 0.67.
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(MobEffects.DAMAGE_RESISTANCE)) {
				resistance_effect = entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.DAMAGE_RESISTANCE) ? _livEnt1.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier() : 0;
				damage = damage * (4 / (5 + resistance_effect));
			}
			// Rage reduces damage from every source, bleed included.
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(SoloLevelingModMobEffects.RAGE.get())) {
				damage = damage * 0.85;
			}
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(SoloLevelingModMobEffects.FEAR.get())) {
				if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
					damage = damage * 1.2;
				}
			}
			// Parry is a flat cut of Agility + 5, clamped at zero, and is consumed by the first
			// non-bleed hit, so it blocks one hit only.
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.hasEffect(SoloLevelingModMobEffects.PARRY.get())) {
				if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
					damage = damage - ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility + 5);
					if (damage < 0) {
						damage = 0;
					}
					if (world instanceof ServerLevel _level) {
						// The particles appear one block ahead along the look direction, at foot
						// height.
						_level.sendParticles(ParticleTypes.EXPLOSION, (entity.getX() + entity.getLookAngle().x), entity.getY(), (entity.getZ() + entity.getLookAngle().z), 2, 0.3, 0.3, 0.3, 0.1);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(SoloLevelingModMobEffects.PARRY.get());
				}
			}
			// While the timer runs, bonus_resistance 100 halves non-bleed damage.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance_timer > 0) {
				if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))) {
					damage = damage * (100 / (100 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance));
				}
			}
			// A sealed Monarch of Giants ignores any hit below 10000 after all earlier scaling.
			if (entity instanceof MonarchOfGiantsEntity
					&& ((Boolean) (((MonarchOfGiantsEntity) entity).getEntityData().get(MonarchOfGiantsEntity.DATA_sealed)))) {
				if (damage < 10000) {
					damage = 0;
				}
			}
			// Absorption is handled here because the zeroed event amount leaves none for the game
			// to use; it soaks up to the full damage and is reduced by exactly what it absorbed.
			if ((entity instanceof Player _plrHasAbsorp ? _plrHasAbsorp.getAbsorptionAmount() : 0) > 0) {
				double absorbed = Math.min(damage, entity instanceof Player _plrGetAbsorp ? _plrGetAbsorp.getAbsorptionAmount() : 0);
				damage = damage - absorbed;
				if (damage < 0) {
					damage = 0;
				}
				if (entity instanceof Player _plrSetAbsorp)
					_plrSetAbsorp.setAbsorptionAmount((float) (_plrSetAbsorp.getAbsorptionAmount() - absorbed));
			}
			// Damage to a Tusk is divided by the shared tusk_size map value.
			if (entity instanceof TuskEntity) {
				damage = damage / SoloLevelingModVariables.MapVariables.get(world).tusk_size;
			}
			if (entity instanceof BaranEntity && entity.isPassenger()) {
				damage = 0;
			}
			if (entity instanceof Player) {
				// Player health is kept on a 20-point scale and mapped onto the real maximum health
				current_health = ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) / 20) * GetMaxHealthProcedure.execute(entity);
				// Example: health 10 of 20 with maximum 200 gives 100; 30 damage leaves 70, so the
				// fraction below is 0.35 and health becomes 7.
				current_health = current_health - damage;
				if (current_health < 0) {
					current_health = 0;
				}
				// health_reduction is the remaining health as a fraction of the maximum; 0 means
				// the hit is fatal.
				health_reduction = current_health / GetMaxHealthProcedure.execute(entity);
				// A fatal hit outside rulers_land has a 7% chance to be survived, only while ruler
				// ability holders are fewer than 3% of players rounded up (10 players give a limit
				// of 1) and the class string contains none of the four listed words.
				if (!(entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:rulers_land"))) && health_reduction == 0
						&& SoloLevelingModVariables.MapVariables.get(world).rulers_abillity_holders < Math.ceil(world.players().size() * 0.03)
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.contains("Necromancer")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.contains("Monarch")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.contains("Knight")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.contains("Brawl")
						&& Math.random() < 0.07) {
					// Full health is restored even when the player is not a ServerPlayer or the
					// dimension cannot be found, so the hit is survived without a teleport.
					health_reduction = 1;
					if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
						ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:rulers_land"));
						if (_player.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _player.server.getLevel(destinationType);
						if (nextLevel != null) {
							// Coordinates and rotation are kept across the move; abilities and
							// every active effect are re-sent after the teleport.
							_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
							_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
							_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
							for (MobEffectInstance _effectinstance : _player.getActiveEffects())
								_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
							_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				}
				// Runs before setHealth, so getHealth still gives the old health: a hit taking
				// more than 8 points on the 20 scale, such as 18 down to 9, may cost a limb; a
				// saved player, set to 20, never does.
				if (20 * health_reduction < (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - 8
						&& world.getLevelData().getGameRules().getBoolean(SoloLevelingModGameRules.LOST_LIMBS)) {
					// Picks one of four limbs; if that limb is already lost, nothing happens on
					// this hit.
					ran = Mth.nextInt(RandomSource.create(), 1, 4);
					if (ran == 1
							&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_arm) {
						{
							boolean _setval = true;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.left_arm = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You lost an arm!"), false);
						if (world instanceof ServerLevel _level) {
							_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + 1), entity.getZ(), 30, 0.3, 0.3,
									0.3, 0.3);
						}
					}
					if (ran == 2
							&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_arm) {
						{
							boolean _setval = true;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.right_arm = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You lost an arm!"), false);
						if (world instanceof ServerLevel _level) {
							_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + 1), entity.getZ(), 30, 0.3, 0.3,
									0.3, 0.3);
						}
					}
					if (ran == 3 && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg) {
						{
							boolean _setval = true;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.left_leg = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You lost a leg!"), false);
						if (world instanceof ServerLevel _level) {
							_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + 1), entity.getZ(), 30, 0.3, 0.3,
									0.3, 0.3);
						}
					}
					if (ran == 4 && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg) {
						{
							boolean _setval = true;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.right_leg = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You lost a leg!"), false);
						if (world instanceof ServerLevel _level) {
							_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + 1), entity.getZ(), 30, 0.3, 0.3,
									0.3, 0.3);
						}
					}
				}
				// Writes the new health back on the 20-point scale.
				if (entity instanceof LivingEntity _entity) {
					_entity.setHealth((float) (20 * health_reduction));
				}
			} else if (entity instanceof LivingEntity _entity) {
				// Non-players skip the scaling and lose the final damage from their health
				// directly.
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - damage));
			}
		}
	}
}
