/*
 * Casts a chain skill when the caster has at least 50 mana. It plays the animation and sound,
 * spends 50 mana and sets a 150 cooldown on the current skill slot. It then queues 60 delayed
 * steps that grow a twisting particle chain along the aim, damage the first valid target the chain
 * reaches, and then pull targets along as the chain shrinks. All steps share state through the
 * caster's persistent data (forward, distance, wave, pX/pY/pZ, vX/vY/vZ), so the setup writes must
 * come before the steps run, and a second cast while steps are pending overwrites that state.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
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

public class ChainsAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Fractional delays add up here, and each step's tick delay is this value truncated to an
		// int.
		double delay = 0;
		// The same 50 is subtracted below, so passing this check means the cast never takes mana
		// below zero.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50) {
			if (world.isClientSide())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "chains_attack", true);
			// The server sends the animation to every connection that is connected and not
			// in-memory, so remote clients play it; the client branch above covers the local view.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _netConns = _level.getServer().getConnection().getConnections();
				synchronized (_netConns) {
					for (Iterator<Connection> iterator = _netConns.iterator(); iterator.hasNext();) {
						Connection _conn = iterator.next();
						if (!_conn.isMemoryConnection() && _conn.isConnected())
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.literal("chains_attack"), entity.getId(), true), _conn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The new value is computed outside the lambda because the capability callback needs
			// an effectively final value.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 50;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag().putDouble(
					"cooldown" + new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
					150);
			// forward is true while the chain extends; the first hit flips it to false and every
			// later step retracts instead.
			entity.getPersistentData().putBoolean("forward", true);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server the sound is played with a null player, so every nearby player
					// hears it; the client branch plays it only locally.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chain length in segments, reset so a new cast starts with an empty chain.
			entity.getPersistentData().putDouble("distance", 0);
			// The step per segment is 0.4 of the look vector, captured once here, so the chain
			// keeps its first aim while its start point follows the caster.
			entity.getPersistentData().putDouble("vX", (entity.getLookAngle().x * 0.4));
			entity.getPersistentData().putDouble("vY", (entity.getLookAngle().y * 0.4));
			entity.getPersistentData().putDouble("vZ", (entity.getLookAngle().z * 0.4));
			// The delays are 0.4, 0.8, 1.2 and so on, truncated to ticks, so the first two steps
			// run at delay 0 and about two or three steps fall in each tick.
			for (int index0 = 0; index0 < 60; index0++) {
				delay = delay + 0.4;
				SoloLevelingMod.queueServerWork((int) delay, () -> {
					// Extending adds one segment per step and retracting removes one until zero,
					// so a chain that never hits grows to 60 segments, which is 24 blocks for a
					// unit look vector.
					if (entity.getPersistentData().getBoolean("forward")) {
						entity.getPersistentData().putDouble("distance", (entity.getPersistentData().getDouble("distance") + 1));
					} else if (entity.getPersistentData().getDouble("distance") > 0) {
						entity.getPersistentData().putDouble("distance", (entity.getPersistentData().getDouble("distance") - 1));
					}
					// Each step redraws the whole chain: wave restarts at 0 and the origin is one
					// block ahead of the caster at height +1.5, using the current position and
					// look.
					entity.getPersistentData().putDouble("wave", 0);
					entity.getPersistentData().putDouble("pX", (entity.getX() + entity.getLookAngle().x));
					entity.getPersistentData().putDouble("pY", (entity.getY() + 1.5));
					entity.getPersistentData().putDouble("pZ", (entity.getZ() + entity.getLookAngle().z));
					// The int cast truncates distance; at 0 the loop draws nothing and hits
					// nothing.
					for (int index1 = 0; index1 < (int) entity.getPersistentData().getDouble("distance"); index1++) {
						entity.getPersistentData().putDouble("pX", (entity.getPersistentData().getDouble("pX") + entity.getPersistentData().getDouble("vX")));
						entity.getPersistentData().putDouble("pY", (entity.getPersistentData().getDouble("pY") + entity.getPersistentData().getDouble("vY")));
						entity.getPersistentData().putDouble("pZ", (entity.getPersistentData().getDouble("pZ") + entity.getPersistentData().getDouble("vZ")));
						// The phase grows per segment, which makes the strands twist along the
						// chain.
						entity.getPersistentData().putDouble("wave", (entity.getPersistentData().getDouble("wave") + 0.15707963267948966));
						// Two particles go on each segment, half a turn apart (wave+PI and wave).
						// The horizontal offset (vZ*2, -vX*2) is perpendicular to the step in the
						// XZ plane and the vertical offset is sin*0.8, so the two strands circle
						// the chain's axis.
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) SoloLevelingModParticleTypes.DARK_CHAIN.get(),
									entity.getPersistentData().getDouble("pX") + Math.cos(entity.getPersistentData().getDouble("wave") + 3.141592653589793) * entity.getPersistentData().getDouble("vZ") * 2,
									entity.getPersistentData().getDouble("pY") + Math.sin(entity.getPersistentData().getDouble("wave") + 3.141592653589793) * 0.8,
									entity.getPersistentData().getDouble("pZ") + Math.cos(entity.getPersistentData().getDouble("wave") + 3.141592653589793) * entity.getPersistentData().getDouble("vX") * -2, 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) SoloLevelingModParticleTypes.DARK_CHAIN.get(), entity.getPersistentData().getDouble("pX") + Math.cos(entity.getPersistentData().getDouble("wave")) * entity.getPersistentData().getDouble("vZ") * 2,
									entity.getPersistentData().getDouble("pY") + Math.sin(entity.getPersistentData().getDouble("wave")) * 0.8,
									entity.getPersistentData().getDouble("pZ") + Math.cos(entity.getPersistentData().getDouble("wave")) * entity.getPersistentData().getDouble("vX") * -2, 1, 0, 0, 0, 0);
						{
							final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"));
							// The search box around the segment point has a half-size of 1 while
							// extending and 2 while retracting, and the results are sorted nearest
							// first.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(entity.getPersistentData().getBoolean("forward") ? 2 / 2d : 4 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// This check excludes the caster, item and XP entities, the
								// caster's tamed animals, the caster's owner, creative and
								// spectator players, and guildmates. Anyone passes when the
								// caster's guild is NONE or empty; otherwise only entities with a
								// different guild name pass.
								if ((entityiterator != entity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))
										&& (!((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerTam) ? _tamIsTamed.isOwnedBy(_ownerTam) : false))
										&& (!(((entity instanceof TamableAnimal _ownTam0 && entityiterator instanceof LivingEntity _pet0) ? _ownTam0.isOwnedBy(_pet0) : false)))
										&& !(new Object() {
											// A server player's game mode is read directly. A
											// client player is looked up in the client
											// connection's player info, and a missing entry counts
											// as not creative.
											public boolean checkGamemode(Entity ent) {
												if (ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
												} else if (ent.level().isClientSide() && ent instanceof Player _player) {
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
															&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(new Object() {
											public boolean checkGamemode(Entity ent) {
												if (ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
												} else if (ent.level().isClientSide() && ent instanceof Player _player) {
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
															&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))
										&& (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE"))
												|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(""))
												|| (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(((entityiterator
														.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))))) {
									// While extending, the hit deals solo_leveling:magic damage
									// credited to the caster, ceil(Intelligence*0.7)+15; for
									// example, Intelligence 15 gives ceil(10.5)+15 = 26.
									if (entity.getPersistentData().getBoolean("forward")) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:magic"))), entity, entity),
												(float) (Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.7)
														+ 5 + 10));
										// The first hit ends extension, so the remaining entities
										// in this list and the later segments in this same step
										// take the retract branch.
										entity.getPersistentData().putBoolean("forward", false);
									} else {
										Entity _sotEntity = (entityiterator);
										// While retracting, the target moves to the current
										// segment point, and server players also get a connection
										// teleport so their client follows. Because distance
										// shrinks each step, caught targets are drawn back toward
										// the caster.
										_sotEntity.teleportTo(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"));
										if (_sotEntity instanceof ServerPlayer _serverPlayer)
											_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"),
													_sotEntity.getYRot(), _sotEntity.getXRot());
									}
								}
							}
						}
					}
				});
			}
		} else {
			// The low-mana notice is sent only from the server, as an action-bar message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Low Mana!"), true);
		}
	}
}
