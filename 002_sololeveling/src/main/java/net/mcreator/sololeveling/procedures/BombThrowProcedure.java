/*
 * Simulates a thrown bomb without a projectile entity. The thrower's persistent data holds the
 * bomb position (pX/pY/pZ), its velocity (vX/vY/vZ) and a "throwing" flag. A hundred queued steps
 * move the bomb under light gravity, leave a particle trail, and stop at the first non-empty
 * block. On impact it plays an explosion sound, spawns explosion particles and damages nearby
 * entities. Since the state lives on the thrower, a second throw before the first lands rewrites
 * the same keys, and the queued steps of both throws then advance that one set of values.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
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
import net.minecraftforge.registries.ForgeRegistries;

public class BombThrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// Starts one look-vector step ahead of the thrower and 1 block up. Only the horizontal
		// look parts are used, so aiming up or down does not change the launch height.
		entity.getPersistentData().putDouble("pX", entity.getX() + entity.getLookAngle().x);
		entity.getPersistentData().putDouble("pY", entity.getY() + 1);
		entity.getPersistentData().putDouble("pZ", entity.getZ() + entity.getLookAngle().z);
		// Horizontal speed is 0.1 times the look direction per step. Vertical speed starts at 0.1
		// and loses 0.005 each step, so the bomb rises for about 20 steps and is back at launch
		// height around step 41.
		entity.getPersistentData().putDouble("vX", entity.getLookAngle().x * 0.1);
		entity.getPersistentData().putDouble("vY", 0.1);
		entity.getPersistentData().putDouble("vZ", entity.getLookAngle().z * 0.1);
		entity.getPersistentData().putBoolean("throwing", true);
		// rep grows by 0.2 per loop and is truncated to an int. About five steps therefore share
		// each delay value from 0 up to 20, and several position updates run together per delay
		// unit.
		for (int index0 = 0; index0 < (int) (100); index0++) {
			rep = rep + 0.2;
			SoloLevelingMod.queueServerWork((int) rep, () -> {
				// Once impact clears the flag, every step still queued does nothing.
				if (entity.getPersistentData().getBoolean("throwing")) {
					entity.getPersistentData().putDouble("pX", entity.getPersistentData().getDouble("pX") + entity.getPersistentData().getDouble("vX"));
					entity.getPersistentData().putDouble("pY", entity.getPersistentData().getDouble("pY") + entity.getPersistentData().getDouble("vY"));
					entity.getPersistentData().putDouble("pZ", entity.getPersistentData().getDouble("pZ") + entity.getPersistentData().getDouble("vZ"));
					entity.getPersistentData().putDouble("vY", entity.getPersistentData().getDouble("vY") - 0.005);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), entity.getPersistentData().getDouble("pX"),
								entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"), 1, 0, 0, 0, 0.02);
					// The position has already moved this step, so impact is detected inside the
					// first solid cell the path enters.
					if (!world.isEmptyBlock(BlockPos.containing(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ")))) {
						entity.getPersistentData().putBoolean("throwing", false);
						// On the server the sound goes to nearby players with no excluded player;
						// a client level plays it only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null,
										BlockPos.containing(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ")),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"),
									entity.getPersistentData().getDouble("pZ"), 3, 0.2, 0.2, 0.2, 0.02);
						{
							final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"));
							// Takes a cube 2.5 blocks out from the impact point in each direction,
							// sorted nearest first; the sort only changes the order in which hits
							// are applied.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips the thrower, dropped items, XP orbs, pets owned by the
								// thrower, the thrower's own owner, and creative or spectator
								// players. The last clause hits a target when the thrower's guild
								// is "NONE" or empty, or differs from the target's. Entities
								// without the capability are compared using a new PlayerVariables.
								if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
										&& !(entityiterator instanceof TamableAnimal _tamIsTamed2 && entity instanceof LivingEntity _ownerEntity2 && _tamIsTamed2.isOwnedBy(_ownerEntity2))
										&& !(entity instanceof TamableAnimal _tamIsTamed3 && entityiterator instanceof LivingEntity _ownerEntity3 && _tamIsTamed3.isOwnedBy(_ownerEntity3))
										&& !new Object() {
											// A server player is judged by its game mode and a
											// client player by the connection's player info; any
											// other entity counts as not creative.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
												else if (_ent.level().isClientSide() && _ent instanceof Player _player)
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null && Minecraft.getInstance().getConnection()
															.getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
												return false;
											}
										}.checkGamemode(entityiterator)
										&& !new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
												else if (_ent.level().isClientSide() && _ent instanceof Player _player)
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null && Minecraft.getInstance().getConnection()
															.getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
												return false;
											}
										}.checkGamemode(entityiterator)
										&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
												|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
												|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
																.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
									// Damage is ceil(0.4 × thrower "level") + 4; e.g. level 12
									// gives ceil(4.8) + 4 = 9. The thrower is both the direct and
									// the causing entity.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:magic"))), entity, entity),
											(float) (Math.ceil(0.4 * entity.getPersistentData().getDouble("level")) + 4));
								}
							}
						}
					}
				}
			});
		}
	}
}
