/*
 * Performs a knight-form strike. When the caster's player-variables capability has knight_form
 * set, it puts a 200 cooldown on the current skill slot and plays an explosion sound with two
 * particle bursts. It then sets shaking_on on every capability-bearing entity within 8 blocks and
 * damages, launches and teleports the caster onto the closest eligible entity. Otherwise a player
 * caster gets an action-bar message. Each capability read falls back to a fresh PlayerVariables
 * when the entity has none, so the checks still run on default values.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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
import net.minecraftforge.registries.ForgeRegistries;

public class PhantomStrikeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// only the nearest valid entity is struck
		boolean target = false;
		// The cooldown key is "cooldown" plus skill+1 formatted with "##" as a whole number, so
		// skill 2 writes 200 under "cooldown3" in the skill_slots item's tag.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).knight_form)) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
					.getOrCreateTag().putDouble(("cooldown") + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 200);
			{
				// On the server the sound goes out to nearby players with no excluded listener; on
				// the client it is only played locally, so each side plays it at most once.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 0.05);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
								(float) 1, (float) 0.05, false);
					}
				}
			}
			// Four "explosion" particles are spawned about chest height, 0.5 to 1 above the feet,
			// each jittered up to 0.2 sideways.
			for (int index0 = 0; index0 < 4; index0++) {
				AddParticleProcedure.execute(world, entity.getX() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), entity.getY() + Mth.nextDouble(RandomSource.create(), 0.5, 1),
						entity.getZ() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), true, true, true, false, 0, 1, 0, 255, 255, 255, 0, 1, 255,
						Mth.nextDouble(RandomSource.create(), -45, 45), 7, 4, Mth.nextDouble(RandomSource.create(), -0.2, 0.2), Mth.nextDouble(RandomSource.create(), -0.2, 0.2),
						Mth.nextDouble(RandomSource.create(), -0.2, 0.2), 0, "", "explosion");
			}
			// Thirty "clash6" particles spread up to 0.8 around the feet, forming a low ring.
			for (int index1 = 0; index1 < 30; index1++) {
				AddParticleProcedure.execute(world, entity.getX() + Mth.nextDouble(RandomSource.create(), -0.8, 0.8), entity.getY() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2),
						entity.getZ() + Mth.nextDouble(RandomSource.create(), -0.8, 0.8), true, true, true, false, 0, 0, 0, 255, 100, 100, 0, 1, 100, 0, 4, 30,
						Mth.nextDouble(RandomSource.create(), -0.8, 0.8), Mth.nextDouble(RandomSource.create(), -0.2, 0.2), Mth.nextDouble(RandomSource.create(), -0.8, 0.8), 0, "", "clash6");
			}
			{
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// inflate(8) on a zero-size box gives a 16-block cube centred on the caster.
				// Sorting by squared distance puts the caster first at 0 and makes the first
				// entity that passes the checks the nearest one.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					double _setval = 7;
					// Every entity in the box gets shaking_on set to 7, including the caster and
					// entities that are not struck. Entities without the capability are skipped by
					// ifPresent.
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shaking_on = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
					// Once a hit has landed, the remaining entities only get the shake above.
					if (!target) {
						if (entityiterator != entity) {
							if (!(entityiterator instanceof ItemEntity)) {
								if (!(entityiterator instanceof ExperienceOrb)) {
									// Pets owned by the caster are excluded, and so is the
									// caster's owner when the caster is itself a tamed animal.
									if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
											&& _tamIsTamedBy.isOwnedBy(_livEnt))
											|| (entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1
													&& _tamIsTamedBy1.isOwnedBy(_livEnt1)))) {
										// Creative and spectator players are excluded. The server
										// reads the player's game mode directly, while the client
										// looks it up in the connection's player list.
										if (!(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
												} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
															&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
												} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
															&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))
												&& ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
														.equals("NONE")
														|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
																.equals("")
														|| !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
																.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))))) {
											if (world instanceof ServerLevel _level)
												_level.sendParticles(ParticleTypes.SWEEP_ATTACK, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 4, 0.2, 0.2, 0.2, 0);
											// target is set before the damage call, so exactly one
											// entity is struck even if the hurt is cancelled.
											target = true;
											// Damage is ceil(0.3·Vitality + 0.7·Strength) + 3; for
											// example, Vitality 10 and Strength 20 give ceil(17) +
											// 3 = 20. getHolderOrThrow throws if the
											// solo_leveling:physical damage type is not
											// registered.
											entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), entity),
													(float) (Math.ceil(0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality
															+ 0.7 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) + 3));
											// Replaces the target's velocity with a pure upward
											// push of 1 block per tick.
											entityiterator.setDeltaMovement(new Vec3(0, 1, 0));
											{
												Entity _ent = entity;
												// Moves the caster onto the target's position. For a
												// server player, the connection teleport also moves
												// the client while keeping its current yaw and
												// pitch.
												_ent.teleportTo((entityiterator.getX()), (entityiterator.getY()), (entityiterator.getZ()));
												if (_ent instanceof ServerPlayer _serverPlayer) {
													_serverPlayer.connection.teleport((entityiterator.getX()), (entityiterator.getY()), (entityiterator.getZ()), _ent.getYRot(), _ent.getXRot());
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
		} else {
			// The message is only sent from the server side so it appears once, and the true flag
			// shows it on the action bar.
			if (entity instanceof Player) {
				if (!entity.level().isClientSide())
					((Player) entity).displayClientMessage(Component.literal("You need to transform first!"), (true));
			}
		}
	}
}
