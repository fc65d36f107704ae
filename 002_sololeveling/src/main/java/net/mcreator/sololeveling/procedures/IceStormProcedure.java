/*
 * Casts an ice storm. After a mana check it charges 50 mana and sets the active skill slot's
 * cooldown. It plays the cast animation and sound, then queues 60 server steps that carry a point
 * forward along the caster's look direction, spraying frost particles and hurting nearby entities
 * at each step. The point's position (pX, pY, pZ) and step vector (vX, vY, vZ) live in the
 * caster's persistent data, so every queued step reads and updates the same keys. Client-side
 * calls start the animation and play the sound locally; server-side calls broadcast both.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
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

public class IceStormProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// The cast goes ahead for any IceMonarchEntity whatever its mana, or for any entity whose
		// player variables hold at least 50 mana. An entity without that capability is judged
		// against a fresh default PlayerVariables.
		if (!(entity instanceof IceMonarchEntity) && !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50)) {
			// On failure, only a server-side player gets a message, and it is shown in the action
			// bar because the overlay flag is true.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Low Mana!"), true);
		} else {
			if (world.isClientSide()) {
				// On the client the animation starts at once, without waiting for the server
				// packet.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ice_storm", true);
			}
			if (!(world.isClientSide())) {
				// Only player casters are broadcast. Each remote, still-connected connection gets
				// the animation packet carrying the caster's entity id, and in-memory connections
				// are skipped. The list is locked while the loop walks it.
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection _conn = iterator.next();
							if (!_conn.isMemoryConnection() && _conn.isConnected()) {
								SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.literal("ice_storm"), entity.getId(), true), _conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			{
				// Mana drops by exactly 50 and is synced. If the capability is absent, ifPresent
				// writes nothing.
				final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana
						- 50;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The 150 cooldown goes into the skill slot item's tag under "cooldown" plus the
				// one-based slot number. For example, with skill 2, DecimalFormat("##") gives "3"
				// and the key is "cooldown3".
				double _setval = 150;
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag().putDouble(
						"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
						_setval);
			}
			(entity.getPersistentData()).putDouble("pX", (entity.getX() + entity.getLookAngle().x));
			(entity.getPersistentData()).putDouble("pY", (entity.getY() + 1.5));
			(entity.getPersistentData()).putDouble("pZ", (entity.getZ() + entity.getLookAngle().z));
			(entity.getPersistentData()).putDouble("vX", (entity.getLookAngle().x * 0.2));
			(entity.getPersistentData()).putDouble("vY", (entity.getLookAngle().y * 0.2));
			(entity.getPersistentData()).putDouble("vZ", (entity.getLookAngle().z * 0.2));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// With a null player, the glass sound at pitch 2 reaches everyone nearby, the
					// caster included. The client branch plays the same sound only for the local
					// player.
					_level.playSound(null,
							BlockPos.containing((entity.getPersistentData().getDouble("pX")), (entity.getPersistentData().getDouble("pY")), (entity.getPersistentData().getDouble("pZ"))),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"))), SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.playLocalSound((entity.getPersistentData().getDouble("pX")), (entity.getPersistentData().getDouble("pY")), (entity.getPersistentData().getDouble("pZ")),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"))), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
			// rep grows by 0.2 per iteration and is truncated to an int delay. About five steps
			// share each delay value, so the 60 steps spread over delays from 0 to about 12 ticks.
			for (int index0 = 0; index0 < 60; index0++) {
				rep = rep + 0.2;
				// Each step first advances the shared point by the step vector, so the steps rely
				// on running in queue order. A new cast before the last step rewrites the keys
				// that the pending steps still read.
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					(entity.getPersistentData()).putDouble("pX", ((entity.getPersistentData().getDouble("pX")) + (entity.getPersistentData().getDouble("vX"))));
					(entity.getPersistentData()).putDouble("pY", ((entity.getPersistentData().getDouble("pY")) + (entity.getPersistentData().getDouble("vY"))));
					(entity.getPersistentData()).putDouble("pZ", ((entity.getPersistentData().getDouble("pZ")) + (entity.getPersistentData().getDouble("vZ"))));
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.FROST.get()), (entity.getPersistentData().getDouble("pX")),
								(entity.getPersistentData().getDouble("pY")), (entity.getPersistentData().getDouble("pZ")), 4, 0.1, 0.1, 0.1, 0.2);
					// The spike particles sit half a block higher on every axis than the frost
					// cloud.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.ICE_SPYKE.get()), ((entity.getPersistentData().getDouble("pX")) + 0.5),
								((entity.getPersistentData().getDouble("pY")) + 0.5), ((entity.getPersistentData().getDouble("pZ")) + 0.5), 5, 0, 0, 0, 0.1);
					{
						Vec3 _center = new Vec3((entity.getPersistentData().getDouble("pX")), (entity.getPersistentData().getDouble("pY")), (entity.getPersistentData().getDouble("pZ")));
						// Entities are gathered from a 4-block cube (inflated by 2 each way)
						// around the point, nearest first. Successive points are only 0.2 apart,
						// so the same entity is normally found and hurt by many steps.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skipped as targets: the caster, dropped items, experience orbs,
							// tamed animals owned by the caster, the caster's owner when the
							// caster itself is tamed, and creative or spectator players.
							if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
									&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))
									&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.isOwnedBy(_livEnt1))
									&& !new Object() {
										// On the server the game mode comes from the ServerPlayer.
										// On the client it is looked up in the connection's player
										// info, and a missing entry counts as not creative.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
											} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
												return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
														&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator) && !new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
											} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
												return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
														&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) && (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
											|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals(""))
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
								// Damage uses the solo_leveling:magic type, with the caster as
								// both direct and causing entity. The amount is ceil(0.7 ×
								// persistent "level" + 0.7 × Intelligence) + 10; for example,
								// level 5 and Intelligence 3 give ceil(3.5 + 2.1) = 6, plus 10
								// makes 16.
								entityiterator.hurt(new DamageSource(
										world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:magic"))),
										entity, entity),
										(float) ((Math.ceil(0.7 * (entity.getPersistentData().getDouble("level")) + 0.7 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence) + 10)));
								// Knockback replaces the target's velocity with five times the
								// step vector, which is the full unit look direction from cast
								// time.
								entityiterator.setDeltaMovement(new Vec3((entity.getPersistentData().getDouble("vX")) * 5, (entity.getPersistentData().getDouble("vY")) * 5,
										(entity.getPersistentData().getDouble("vZ")) * 5));
								// The hit burst sits at the target's x and z but at the storm's
								// current height.
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.FROST.get()), entityiterator.getX(), (entity.getPersistentData().getDouble("pY")), entityiterator.getZ(), 10, 0.1, 0.1, 0.1, 0.2);
							}
						}
					}
				});
			}
		}
	}
}
