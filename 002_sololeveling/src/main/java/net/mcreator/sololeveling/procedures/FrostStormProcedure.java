/*
 * Casts a frost projectile for an IceMonarchEntity or for any entity with at least 40 mana. It
 * plays the ice_storm animation, takes 40 mana, sets a cooldown of 100 for the current skill and
 * queues 60 movement steps. The projectile's position and velocity are stored in the caster's
 * persistent data as pX, pY, pZ, vX, vY and vZ, so every queued step reads and moves the same
 * stored point. Each step spawns frost particles and hurts eligible entities near that point. A
 * caster without enough mana gets a Low Mana! message instead.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FrostStormProcedure {

	/**
	 * An IceMonarchEntity without the player capability passes the check through its type. Each
	 * lookup then falls back to a fresh PlayerVariables, and the ifPresent write below does
	 * nothing for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Grows by 0.2 on each loop pass, and its truncated value is the queue delay. About five
		// steps in a row share each delay, so the 60 steps spread over delays 0 to roughly 12.
		double rep = 0;
		if ((entity instanceof IceMonarchEntity) || ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 40)) {
			// On the client the animation is only set locally. The server branch below sends it to
			// the other clients.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("ice_storm"), true);
			// The server sends a player caster's animation to each connection that passes both
			// connection checks. The message carries the caster's entity id so each client can
			// find the entity.
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel srvLvl) {
				srvLvl.m_7654_().m_129919_().m_184193_().forEach(connection -> {
					if (!connection.m_129537_() && connection.m_129536_())
						SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("ice_storm"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				});
			}
			{
				// The value is read into a local first because the lambda needs an effectively
				// final value. With 55 mana the stored result is 15.
				double newMana = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 40;
				// ifPresent leaves entities without the capability untouched. The statement after
				// this block writes 100 under "cooldown" plus (skill + 1), formatted by
				// DecimalFormat("##") without decimals, so skill 2 writes cooldown3 in the
				// skill_slots item tag.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setManaAndSync(newMana, entity, capability));
			}
			(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()))
					.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
							100);
			// Projectile start position and per-step velocity along the look direction
			entity.getPersistentData().m_128347_("pX", entity.m_20185_() + entity.m_20154_().f_82479_);
			// The start height is a fixed 1.5 above the caster's position, while pX and pZ add one
			// whole look component. The vertical part of the look therefore only enters through
			// vY.
			entity.getPersistentData().m_128347_("pY", entity.m_20186_() + 1.5);
			entity.getPersistentData().m_128347_("pZ", entity.m_20189_() + entity.m_20154_().f_82481_);
			// Each step moves 0.2 of the look vector, so the 60 steps carry the point 12 look
			// lengths past its start.
			entity.getPersistentData().m_128347_("vX", entity.m_20154_().f_82479_ * 0.2);
			entity.getPersistentData().m_128347_("vY", entity.m_20154_().f_82480_ * 0.2);
			entity.getPersistentData().m_128347_("vZ", entity.m_20154_().f_82481_ * 0.2);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the glass-break sound for nearby players at the start block
					// with volume 1 and pitch 2. The client branch plays it locally.
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
			// The loop only schedules work and moves nothing itself. The movement happens when
			// each queued task runs after its delay.
			for (int index0 = 0; index0 < 60; index0++) {
				rep += 0.2;
				// Each queued step advances the projectile and damages entities around it
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					// The stored point is advanced before it is used, so even the first step acts
					// 0.2 look lengths past the start.
					entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
					entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
					entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
					// Spawns 10 frost particles with a spread of 0.1 and a speed of 0.2 at the
					// current point. This only happens on a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SoloLevelingModParticleTypes.FROST.get()), entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
								entity.getPersistentData().m_128459_("pZ"), 10, 0.1, 0.1, 0.1, 0.2);
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
						// The box reaches 2 blocks from the point on every axis. Sorting by
						// squared distance only sets the order in which targets are hit.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the caster, item entities, experience orbs, pets tamed by the
							// caster, the owner of a tamable caster, and creative or spectator
							// players.
							if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
									&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
											|| (entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1)))
									&& !(new Object() {
										// A server player is judged by its game mode. A player on
										// the client is judged by the local connection's player
										// info, and missing info counts as not creative. Every
										// other entity gives false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
									&& !(new Object() {
										// Uses the same lookup as the creative check, but tests
										// for spectator.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								// Damage applies when the caster's guild is NONE or empty, or when
								// it differs from the target's guild. A target without the
								// capability is compared through a fresh PlayerVariables.
								if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												.equals("")
										|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(
												(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) {
									// The magic damage type names the caster as both the direct
									// and the causing entity. The amount is ceil(0.5 ×
									// Intelligence + 0.5 × stored level) + 10, so Intelligence 20
									// and level 7 give ceil(13.5) + 10 = 24.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity, entity),
											(float) (Math.ceil(0.5 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
													+ 0.5 * entity.getPersistentData().m_128459_("level"))
													+ 10));
									// Only living targets handled on their server side get
									// f_19597_. It lasts 60 ticks at amplifier 1, with the ambient
									// and visible flags off.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
									// Hit particles use the target's x and z but the projectile's
									// current height.
									if (world instanceof ServerLevel _level)
										_level.m_8767_((SoloLevelingModParticleTypes.FROST.get()), entityiterator.m_20185_(), entity.getPersistentData().m_128459_("pY"), entityiterator.m_20189_(),
												10, 0.1, 0.1, 0.1, 0.2);
								}
							}
						}
					}
				});
			}
		} else {
			// Only player casters are told, and only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}

	/**
	 * The new mana is written before the sync, so the sync sends the updated value.
	 */
	private static void setManaAndSync(double newMana, Entity entity, SoloLevelingModVariables.PlayerVariables capability) {
		capability.mana = newMana;
		capability.syncPlayerVariables(entity);
	}
}
