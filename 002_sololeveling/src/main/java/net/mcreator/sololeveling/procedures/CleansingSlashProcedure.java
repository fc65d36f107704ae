/*
 * Performs a sword slash skill when the entity's main hand holds a SwordItem. It first sets the
 * next skill slot's cooldown, plays the novice_slash animation and a sweep sound, and counts the
 * eligible entities nearby. It then stores the caster's position in the shared map variables and
 * queues twenty tasks at delays 1 to 20. Each task scans a wider box around the caster's facing
 * point and damages the targets it finds, dividing the damage by the earlier count. A last queued
 * task sets slash_effect back to zero.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class CleansingSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double delay = 0;
		// A non-living entity yields ItemStack.EMPTY here, which fails the sword test, so nothing
		// happens. The cooldown key is skill + 1 formatted with no decimals, so skill 2 writes
		// cooldown3 = 1500 into the skill_slots stack's tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
					.getOrCreateTag().putDouble(
							"cooldown" + (new DecimalFormat("##")
									.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
							1500);
			// On the client the animation starts directly on the caster, which is cast to Player.
			if (world.isClientSide()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "novice_slash", true);
			}
			// On the server the animation message goes out on every connection that is connected
			// and not a memory connection.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> _conns = ((ServerLevel) world).getServer().getConnection().getConnections();
				synchronized (_conns) {
					for (Connection _conn : _conns) {
						if (!_conn.isMemoryConnection() && _conn.isConnected())
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.literal("novice_slash"), entity.getId(), (true)), _conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.valueOf("MAIN_HAND"), true);
			// The server plays the sound to everyone nearby by passing a null player, while the
			// client only plays it locally. Volume is 3 and pitch is 0.3.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, 0.3f);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, 0.3f, false);
				}
			}
			// count is reset before the scan, so it holds only this cast's targets. The queued
			// hits divide their damage by count + 1.
			entity.getPersistentData().putDouble("count", 0);
			{
				// This centre is one block along the look vector and 1.5 blocks above the feet.
				// The box reaches 11 blocks each way, the same as the largest box used by the hit
				// runs.
				final Vec3 _center = new Vec3(entity.getX() + (entity.getLookAngle().x), entity.getY() + 1.5 + (entity.getLookAngle().y), entity.getZ() + (entity.getLookAngle().z));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(11), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// An entity is counted unless it is the caster, an item or experience orb,
					// tamed by the caster, the caster's owner, a creative or spectator player, or
					// in the caster's guild. A caster guild of NONE or empty lets every guild
					// through.
					if ((entityiterator != (entity)) && !((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb))
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
									? _tamIsTamedBy.isOwnedBy(_livEnt)
									: false)
							&& !(entity instanceof TamableAnimal _tomTamedBy && entityiterator instanceof LivingEntity _livEnt
									? _tomTamedBy.isOwnedBy(_livEnt)
									: false)
							&& !(new Object() {
								// A server player is checked through its game mode. On the client
								// the check uses the player list entry, and a missing entry counts
								// as not creative.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
							&& !(new Object() {
								// Same lookup as the creative check, here testing for spectator.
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
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(
													(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
						entity.getPersistentData().putDouble("count", (entity.getPersistentData().getDouble("count") + 1));
					}
				}
			}
			// The origin is the caster's position at cast time and wave_range is reset to 0. Each
			// change is followed by a syncData call.
			SoloLevelingModVariables.MapVariables.get(world).wave_range = 0;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingModVariables.MapVariables.get(world).effectX = entity.getX();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingModVariables.MapVariables.get(world).effectY = entity.getY();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingModVariables.MapVariables.get(world).effectZ = entity.getZ();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			// Queues delays 1 to 20. Each run raises slash_effect by one, and the reach grows with
			// the run's own step.
			for (int index1 = 0; index1 < (int) (20); index1++) {
				// delay takes the values 1 to 20, one per queued run.
				delay = delay + 1;
				// The loop index changes on every pass, so a lambda cannot capture it. step is a
				// fixed copy of it for this run.
				final int step = index1 + 1;
				SoloLevelingMod.queueServerWork((int) delay, () -> {
					// Each run raises slash_effect by one, and the task queued after the loop
					// resets it.
					SoloLevelingModVariables.MapVariables.get(world).slash_effect = (SoloLevelingModVariables.MapVariables.get(world).slash_effect + 1);
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					{
						// The centre is computed again when the task runs, from the caster's
						// current position and look. It has no 1.5 lift, so the hit box can differ
						// from the counting box.
						final Vec3 _center = new Vec3(entity.getX() + (entity.getLookAngle().x), entity.getY() + (entity.getLookAngle().y), entity.getZ() + (entity.getLookAngle().z));
						// Half-width is (step + 2) / 2: 1.5 on the first run with
						// step 1, and 11 on the twentieth.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((step + 2) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The filter is the same as in the counting scan, but any living
							// entity that already has Slowness is skipped. Each hit applies
							// Slowness, so a target that was struck is passed over by later runs
							// while the effect lasts.
							if ((entityiterator != (entity)) && !((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb))
									&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
											? _tamIsTamedBy.isOwnedBy(_livEnt)
											: false)
									&& !(entity instanceof TamableAnimal _tomTamedBy && entityiterator instanceof LivingEntity _livEnt
											? _tomTamedBy.isOwnedBy(_livEnt)
											: false)
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
											} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
												return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
														&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
									&& !(new Object() {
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
									&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
											|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
													|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(
															(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))
									&& !((entityiterator instanceof LivingEntity _livEnt136 && _livEnt136.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)))) {
								// Damage is (ceil(3 × Strength) + 20) / (count + 1), of type
								// solo_leveling:physical, with the caster as source. For example,
								// Strength 10 with 3 counted targets gives (30 + 20) / 4 = 12.5.
								// getHolderOrThrow throws if that damage type is not registered.
								entityiterator.hurt(
										new DamageSource((world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical")))), entity),
										(float) ((Math.ceil(3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) + 20)
												/ (entity.getPersistentData().getDouble("count") + 1)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 0, false, false));
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, 0.3f);
									} else {
										_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, 0.3f, false);
									}
								}
								// 30 particles at the target's feet with zero spread and speed 2,
								// sent only from a ServerLevel.
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SoloLevelingModParticleTypes.WHITE_FLAME.get()), entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 30, 0, 0, 0, 2);
							}
						}
					}
				});
			}
			// This task is queued at delay 21, one step after the last hit run, so the reset
			// follows all twenty increments.
			SoloLevelingMod.queueServerWork((int) (delay + 1), () -> {
				SoloLevelingModVariables.MapVariables.get(world).slash_effect = 0;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			});
		}
	}
}
