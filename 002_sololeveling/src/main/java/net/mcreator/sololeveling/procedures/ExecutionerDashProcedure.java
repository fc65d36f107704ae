/*
 * Runs a sword-only dash skill: if the entity holds a sword, it sets the skill's cooldown, plays a
 * slash animation and a sweep sound, and then collects eligible entities near a point just ahead
 * of its eyes. For each target it queues five delayed steps that share the entity's persistent
 * "count" value, teleporting the entity beside the target and then launching it across, twice. A
 * nested task deals damage after the launch steps. The delay keeps growing from one target to the
 * next, so targets are handled one after another, nearest first, rather than all at once.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ExecutionerDashProcedure {
	/**
	 * Does nothing unless the main-hand item is a SwordItem; an entity that is not a LivingEntity
	 * counts as holding ItemStack.EMPTY and is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		double count = 0;
		Direction dir = Direction.NORTH;
		// The cooldown key is built from skill + 1, rounded to a whole number by the "##" pattern;
		// for example, skill 2 writes "cooldown3" = 200 into the skill_slots tag.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() instanceof SwordItem)) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag()
					.putDouble("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 200);
			// The client plays the animation itself, while the server sends it to the other
			// clients.
			if (world.isClientSide()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "novice_slash", true);
			}
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _slevel) {
				List<Connection> listOfConnections;
				listOfConnections = _slevel.getServer().getPlayerList().getConnections();
				synchronized (listOfConnections) {
					for (Connection connection : listOfConnections) {
						// Memory connections are skipped, so only real network clients get the
						// animation packet.
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.literal("novice_slash"), entity.getId(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}

			// On the server, the sound is sent to nearby players with no excluded player, so the
			// caster hears it too; on the client, it is played locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The search centre is one block along the look direction from a point 1.5 above
				// the entity's feet.
				final Vec3 _center = new Vec3(entity.getX() + entity.getLookAngle().x, (entity.getY() + 1.5) + entity.getLookAngle().y, entity.getZ() + entity.getLookAngle().z);
				// Inflating a single point by 7.5 gives a 15-block cube, and the sort puts the
				// nearest entities first, so the nearest target's steps are queued first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Excludes the caster, dropped items, experience orbs, pets owned by the
					// caster, and the caster's own owner.
					if ((entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb))
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt2 && _tamIsTamedBy1.isOwnedBy(_livEnt2))) {
						// Skips players in creative or spectator mode; the server reads the
						// ServerPlayer's game mode, the client reads the connection's player info,
						// and non-players always pass.
						if ((!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
								else if (_ent.level().isClientSide() && _ent instanceof Player _player)
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entityiterator) && !(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
								else if (_ent.level().isClientSide() && _ent instanceof Player _player)
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))) {
							// Skulls are never hit, and neither are entities in the caster's guild
							// unless the caster's guild_name is "NONE" or empty; a target without
							// the capability is compared against a new PlayerVariables'
							// guild_name.
							if ((!(entityiterator instanceof SkullEntity) && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
								// This reset runs right away for every target in the loop, before
								// any queued step, so the per-target restart depends on the step-0
								// reset below.
								entity.getPersistentData().putDouble("count", 0);
								for (int index0 = 0; index0 < 5; index0++) {
									// wait is never reset between targets, so the first target's
									// steps run at delays 3, 6, 9, 12 and 15 and the second
									// target's at 18 through 30.
									wait = wait + 3;
									final int _step = index0;
									SoloLevelingMod.queueServerWork((int) wait, () -> {
										// Restarts the shared counter for this target; without it,
										// count would carry on from the previous target's last
										// step and the checks for 1–4 would never match.
										if (_step == 0)
											entity.getPersistentData().putDouble("count", 0);
										entity.getPersistentData().putDouble("count", (entity.getPersistentData().getDouble("count") + 1));
										// On step 1 the entity is placed 1.5 blocks on the +X side
										// of the target and stopped, so the step-2 push toward -X
										// carries it through the target.
										if (entity.getPersistentData().getDouble("count") == 1) {
											{
												Entity _ent = entity;
												_ent.teleportTo(entityiterator.getX() + 1.5, entityiterator.getY(), entityiterator.getZ() + 0.0);
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport(entityiterator.getX() + 1.5, entityiterator.getY(), entityiterator.getZ() + 0.0, _ent.getYRot(), _ent.getXRot());
											}
											entity.setDeltaMovement(new Vec3(0, 0, 0));
										}
										if (entity.getPersistentData().getDouble("count") == 2) {
											entity.setDeltaMovement(new Vec3(-2, 0.3, 0));
										}
										// Step 3 repeats the pattern on the Z axis: it places the
										// entity at +1.5 Z, and step 4 pushes it toward -Z.
										if (entity.getPersistentData().getDouble("count") == 3) {
											{
												Entity _ent = entity;
												_ent.teleportTo(entityiterator.getX() + 0.0, entityiterator.getY(), entityiterator.getZ() + 1.5);
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport(entityiterator.getX() + 0.0, entityiterator.getY(), entityiterator.getZ() + 1.5, _ent.getYRot(), _ent.getXRot());
											}
											entity.setDeltaMovement(new Vec3(0, 0, 0));
										}
										if (entity.getPersistentData().getDouble("count") == 4) {
											entity.setDeltaMovement(new Vec3(0, 0.3, -2));
										}
										// Every step, including the fifth, which only does this,
										// turns the entity's eyes toward a point one block above
										// the target's feet.
										entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.getX(), entityiterator.getY() + 1.0, entityiterator.getZ()));
										// This runs 3 later and reads count as it stands then, not
										// as this step set it, so a hit lands only when the
										// counter shows a launch step (2 or 4).
										SoloLevelingMod.queueServerWork(3, () -> {
											if (entity.getPersistentData().getDouble("count") == 2 || entity.getPersistentData().getDouble("count") == 4) {
												if (world instanceof Level _level5) {
													if (!_level5.isClientSide()) {
														_level5.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
																(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:sword_clash")), SoundSource.NEUTRAL, 0.5f, 0.5f);
													} else {
														_level5.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
																(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:sword_clash")), SoundSource.NEUTRAL, 0.5f, 0.5f, false);
													}
												}
												// A slash particle is spawned just ahead of the
												// entity along its look direction, with a random
												// rotation between 0 and 360.
												AddParticleProcedure.execute(world, entity.getX() + entity.getLookAngle().x, (entity.getY() + entity.getLookAngle().y) + 1.2, entity.getZ() + entity.getLookAngle().z, true, true,
														true, false, 0, 0, 0, 200, 255, 255, 0, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360), 2, 4, entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 0,
														"", "slash1");
												// Damage is ceil(0.45 × Agility + 0.3 × Strength) +
												// 12 + weapon damage; for example, Agility 15 and
												// Strength 7 give ceil(8.85) = 9, so 21 plus the
												// weapon's total.
												entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), entity), (float) (Math
														.ceil(0.45 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
																+ 0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) + 5 + 7
														+ (ReturnTotalWeaponDamageProcedure.execute(entity, entity) + 0)));
											}
										});
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
