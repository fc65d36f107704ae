/*
 * Runs on each call for a gate entity. It advances the gate's persistent counters, moves players
 * standing in the gate into a dungeon dimension, and removes the gate when it expires, is cleared
 * or breaks. The break path announces the location, lowers the guild prestige of everyone nearby
 * and explodes. It then rolls a dungeon theme into the shared map variables, spawns the matching
 * boss and some random mobs, and frees the gate's id. Counters live in the entity's persistent
 * data and carry over between calls, while theme, level, guild and cleared-id state lives in the
 * world-wide map variables and is synced after each change.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GateTickUpdateNewProcedure {
	/**
	 * Expects to be called over and over for the same gate entity, and a null entity does nothing.
	 * The world may be client or server side, so each step with side effects checks the side
	 * itself.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Direction dungeon_dir = Direction.NORTH;
		double gate_size = 0;
		double gate_id = 0;
		double id = 0;
		double ran = 0;
		double max_player_level = 0;
		double max_switch = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double amount_of_keys = 0;
		double dungeon_x = 0;
		double dungeon_y = 0;
		double dungeon_z = 0;
		boolean has_id = false;
		boolean gate_despawn_fix = false;
		boolean found = false;
		boolean entrace = false;
		// cooldown counts calls up to 20, and the block further down then resets it and advances
		// gate_break, so gate_break grows by one every 20 calls.
		entity.getPersistentData().putDouble("cooldown", (entity.getPersistentData().getDouble("cooldown") + 1));
		// the gate breaks once its counter reaches 2880 (one step per 20 ticks)
		if (entity.getPersistentData().getDouble("gate_break") == 2880) {
			// The coordinates are printed with DecimalFormat("##"), which drops the fraction by
			// rounding, so an X of 103.6 shows as 104.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(("Dungeon break at X: " + new java.text.DecimalFormat("##").format(entity.getX()) + " Y: "
								+ new java.text.DecimalFormat("##").format(entity.getY()) + " Z: " + new java.text.DecimalFormat("##").format(entity.getZ()))), false);
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// Gathers every entity in a cube reaching 150 blocks out on each axis from the gate,
			// nearest first, though the order does not change the penalty below.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(150), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An entity without the player-variables capability is read through a fresh
				// default instance. Only entities whose guild_name is not "NONE" are penalised.
				if (!((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
						.equals("NONE")) {
					// Each such entity takes 10 off its guild's "<guild>_prestige" entry in the
					// shared guilds tag, so three members of one guild standing nearby cost that
					// guild 30.
					SoloLevelingModVariables.MapVariables.get(world).guilds.getOrCreateTag().putDouble((((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name) + "_prestige"),
							((SoloLevelingModVariables.MapVariables.get(world).guilds.getOrCreateTag()
									.getDouble((((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name) + "_prestige"))
									- 10.0)));
					// Clamps at zero, so a guild at 7 drops to -3 and is then set to 0.
					if ((SoloLevelingModVariables.MapVariables.get(world).guilds.getOrCreateTag()
							.getDouble((((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name) + "_prestige"))) < 0) {
						SoloLevelingModVariables.MapVariables.get(world).guilds.getOrCreateTag()
								.putDouble((((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name) + "_prestige"), (0));
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.explode(null, entity.getX(), entity.getY(), entity.getZ(), (float) 4, Level.ExplosionInteraction.NONE);
			}
			// Resetting the theme to "NONE" first makes sure the first pass of the loop below
			// enters the selection branch.
			SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "NONE";
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			// The bound is a fresh 15 to 30 roll each time the condition is checked, so the number
			// of passes is not fixed in advance.
			for (int index0 = 0; index0 < (int) Mth.nextInt(RandomSource.create(), 15, 30); index0++) {
				// A pass re-picks the theme when none is set yet, and after that only with a 20%
				// chance, and max_switch caps the re-picks at three.
				if (max_switch < 3 && (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("NONE") || Math.random() <= 0.2)) {
					max_switch = max_switch + 1;
					ran = (double) Mth.nextInt(RandomSource.create(), 1, 11);
					// The first pick falls back to goblins at level 1, so the theme never stays at
					// "NONE" even when the roll below matches nothing.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("NONE")) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "goblins";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 1;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 1) {
						// The sub-roll is kept apart from ran, so the later ran checks do not
						// replace forest or goblin_new by hobgoblin or golems.
						double sub = Mth.nextInt(RandomSource.create(), 1, 3);
						if (sub == 1) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "goblins";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 1;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						if (sub == 2) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "forest";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 1;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						if (sub == 3) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "goblin_new";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 1;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					// Rolls 2 to 11 apply only when the level read from this entity's capability
					// reaches the listed threshold, or when gate_balance is off; otherwise the
					// earlier theme stays. For example, ran 5 with level 20 gives hond at dungeon
					// level 4.
					if (ran == 2 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 7
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "hobgoblin";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 2;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 3 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "golems";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 3;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 4 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "deep";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 3;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 5 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "hond";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 4;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 6 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "castle";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 5;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					// ice, orc, ant and insects set no dungeon_level, so the level from an earlier
					// pick carries over to them.
					if (ran == 7 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "ice";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					if (ran == 8 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						// orc, high orc and ant need an extra 30% roll on top of their level gate,
						// and a failed roll keeps the previous theme.
						if (Math.random() < 0.3) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "orc";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (ran == 9 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 45
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						if (Math.random() < 0.3) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "high orc";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = 8;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (ran == 10 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						if (Math.random() < 0.3) {
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "ant";
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (ran == 11 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
							|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = "insects";
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
				}
				ran = (!(entrace == true) ? Mth.nextInt(RandomSource.create(), 5, 7) : 6);
				if (!(entrace == true))
					entrace = true;
			}
			gate_id = (entity instanceof PortalEntity portal ? portal.getEntityData().get(PortalEntity.DATA_portal_id) : 0);
			// spawn the boss matching the chosen theme
			if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("ant")) {
				if (world instanceof ServerLevel _level) {
					// Bosses spawn only on a server level, each at the gate's block with a random
					// yaw.
					Entity entityToSpawn = SoloLevelingModEntities.BERU.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("high orc")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.TUSK.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("ice")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.ICE_ELF_BOSS.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else if (!SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("hobgoblin")
					&& !SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("goblin_new")
					&& !SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("goblins")
					&& !SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("forest")) {
				// Reached for themes outside the goblin family. golems and deep get BOSS_GOLEM,
				// orc gets HIGH_ORC, insects gets SPIDER_BOSS, and any other theme, such as hond
				// or castle, falls to SERPENT.
				if (!SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("golems")
						&& !SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("deep")) {
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("orc")) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.HIGH_ORC.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("insects")) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.SPIDER_BOSS.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.SERPENT.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = SoloLevelingModEntities.BOSS_GOLEM.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				}
			} else {
				// hobgoblin, goblin_new, goblins and forest all share the GIGA_GOBLIN boss.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.GIGA_GOBLIN.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
			// Adds 4 to 10 extra mobs through SpawnRandomMobProcedure, with the bound re-rolled on
			// each check. Each mob is placed up to 2 blocks off in X and Z and one block above the
			// gate.
			for (int index1 = 0; index1 < (int) Mth.nextInt(RandomSource.create(), 4, 10); index1++) {
				SpawnRandomMobProcedure.execute(world, entity.getX() + (Mth.nextDouble(RandomSource.create(), -2, 2)), entity.getY() + 1, entity.getZ() + (Mth.nextDouble(RandomSource.create(), -2, 2)));
			}
			// A non-portal entity or an id of 0 skips this step. Otherwise "gate<id>" is set to
			// false in the shared portal_id tag, so id 12 clears "gate12".
			if ((entity instanceof PortalEntity portal ? portal.getEntityData().get(PortalEntity.DATA_portal_id) : 0) != 0) {
				gate_id = (entity instanceof PortalEntity portal ? portal.getEntityData().get(PortalEntity.DATA_portal_id) : 0);
				SoloLevelingModVariables.MapVariables.get(world).portal_id.getOrCreateTag().putBoolean(("gate" + new java.text.DecimalFormat("##").format(gate_id)), (false));
			}
			// discard does not end this call, so the counter, entry and expiry steps below still
			// run once more on the removed entity.
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// If both counters start at zero, gate_break reaches 2880 on call 57600 and the break
		// fires on call 57601, the same call in which the timer below passes 57600.
		if (entity.getPersistentData().getDouble("cooldown") == 20) {
			entity.getPersistentData().putDouble("cooldown", 0);
			entity.getPersistentData().putDouble("gate_break", (entity.getPersistentData().getDouble("gate_break") + 1));
		}
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// Entities within 1.5 blocks on each axis of the gate are the candidates for entry, and
		// only players outside the dungeon dimension are moved.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player && !(entityiterator.level().dimension() == (ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:dungeon"))))) {
				{
					// Each of the four capability writes below syncs on its own, so four syncs go
					// out per player on every call the player stands in range.
					final double _tagValue = entity.getPersistentData().getDouble("id");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_gate_id = _tagValue;
						capability.syncPlayerVariables((entityiterator));
					});
				}
				{
					// The exit point sits 4 blocks out along the gate's look vector in X and Z, at
					// the gate's own height. A gate at X 100 facing +X gives exitX 104.
					final double _setval = entity.getX() + (entity.getLookAngle().x() * 4);
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exitX = _setval;
						capability.syncPlayerVariables((entityiterator));
					});
				}
				{
					final double _setval = entity.getY();
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exitY = _setval;
						capability.syncPlayerVariables((entityiterator));
					});
				}
				{
					final double _setval = entity.getZ() + (entity.getLookAngle().z() * 4);
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exitZ = _setval;
						capability.syncPlayerVariables((entityiterator));
					});
				}
				// The red_gate flag picks the red texture and the red_gate destination. Its
				// message is broadcast once for each player in range, on every call.
				if (entity.getPersistentData().getBoolean("red_gate")) {
					if (entity instanceof PortalEntity animatable)
						animatable.setTexture("portal_red");
					if (!world.isClientSide() && world.getServer() != null)
						world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Red Gate"), false);
					if (entityiterator instanceof ServerPlayer _player && !_player.level().isClientSide()) {
						ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:red_gate"));
						// return leaves the whole method, so on that call the timer and cleared-id
						// steps below are skipped.
						if (_player.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _player.server.getLevel(destinationType);
						if (nextLevel != null) {
							// The player keeps the same coordinates in the new dimension. After
							// the move, the abilities and every active effect are resent to the
							// client.
							_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.CHANGE_GAME_MODE, 0));
							_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
							_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
							for (MobEffectInstance _effectinstance : _player.getActiveEffects())
								_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
							_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				} else {
					if (entityiterator instanceof ServerPlayer _player && !_player.level().isClientSide()) {
						ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:dungeon"));
						if (_player.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _player.server.getLevel(destinationType);
						if (nextLevel != null) {
							_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.CHANGE_GAME_MODE, 0));
							_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
							_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
							for (MobEffectInstance _effectinstance : _player.getActiveEffects())
								_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
							_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				}
			}
		}
		// timer counts every call, and once it passes 57600 the gate is removed even if it never
		// broke.
		entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
		if (entity.getPersistentData().getDouble("timer") > 57600) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// A match with the world-wide cleared_ID removes this gate and resets cleared_ID to -1.
		// The reset keeps the same cleared id from also removing another gate with that id on a
		// later check.
		if (entity.getPersistentData().getDouble("id") == SoloLevelingModVariables.MapVariables.get(world).cleared_ID) {
			SoloLevelingModVariables.MapVariables.get(world).cleared_ID = -1;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
