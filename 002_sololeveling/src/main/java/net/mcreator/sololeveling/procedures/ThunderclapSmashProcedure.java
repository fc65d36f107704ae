/*
 * Performs a ground smash that works only while the caster's knight_form flag is set; otherwise a
 * player is told to transform first. A cast sets the selected skill slot's cooldown to 500 and
 * plays a deep explosion sound. It then queues 45 charge-up tasks over 22 ticks that spawn
 * particles and jitter the caster's position. One tick after the last of them, a final task finds
 * the entities around the caster and sets a shake value on each one that has the capability. It
 * then damages, sounds and pulls toward the caster only those that pass the eligibility filter.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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

public class ThunderclapSmashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean target = false;
		double rep = 0;
		double dis_x = 0;
		double dis_z = 0;
		double distance = 0;
		// An entity without the capability reads knight_form from a new default PlayerVariables.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).knight_form) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag()
					.putDouble(("cooldown" + (new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1))), 500);
			// On the server the sound is played with a null player, so everyone nearby hears it;
			// on the client it plays only locally, at volume 0.5 and pitch 0.05.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 0.05f);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 0.5f, 0.05f, false);
				}
			}
			// Charge-up: particles and small jitters of the caster's position
			for (int index0 = 0; index0 < (int) (45); index0++) {
				// rep grows by 0.5 per pass and is truncated, so after the first task at delay 0
				// two tasks share each tick: 1, 1, 2, 2, and so on, up to 22 for the 45th.
				rep = rep + 0.5;
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					// Each charge-up task draws fresh random offsets of up to 0.2 blocks from the
					// caster for its particle position.
					AddParticleProcedure.execute(world, entity.getX() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), entity.getY() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2),
							entity.getZ() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), true, true, true, false, 0, 0, 0, 200, 100, 100, 0.1, 0, 100, Mth.nextDouble(RandomSource.create(), -0.2, 0.2), 2,
							20, Mth.nextDouble(RandomSource.create(), -0.3, 0.3), Mth.nextDouble(RandomSource.create(), 0, 0.2), Mth.nextDouble(RandomSource.create(), -0.3, 0.8), 0, "", "clash6");
					// The caster is shifted up to 0.1 blocks on x and z; each shift starts from
					// where the previous one left it, so small drift can build up over the 45
					// tasks.
					entity.teleportTo(entity.getX() + Mth.nextDouble(RandomSource.create(), -0.1, 0.1), entity.getY(), entity.getZ() + Mth.nextDouble(RandomSource.create(), -0.1, 0.1));
					// A server player is also sent a teleport packet, with its own newly drawn
					// offsets separate from those passed to teleportTo, keeping its current
					// rotation.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX() + Mth.nextDouble(RandomSource.create(), -0.1, 0.1), entity.getY(), entity.getZ() + Mth.nextDouble(RandomSource.create(), -0.1, 0.1),
								entity.getYRot(), entity.getXRot());
				});
			}
			// rep is exactly 22.5 after the loop, so this task runs at delay 23, one tick after
			// the last charge-up task.
			SoloLevelingMod.queueServerWork((int) (rep + 1), () -> {
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Collects entities in an axis-aligned box reaching 8 blocks from the caster's
				// position at this tick, nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					{
						// shaking_on is set to 7 and synced before the filter below, so the caster
						// and excluded entities shake as well if they have the capability.
						double _setval = 7;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shaking_on = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Targets must not be the caster, an item drop or an experience orb, a pet of
					// the caster or the caster's owner, or a creative or spectator player. They
					// must also be outside the caster's guild unless that guild is "NONE" or
					// empty.
					if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner)) && !new Object() {
								// On the server the mode is read directly; on the client a missing
								// player-list entry or a non-player counts as not creative.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							&& !new Object() {
								// Same lookup as above, testing for spectator mode.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
									} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
						// The explosion sound is played at each target's position, so several
						// targets give several overlapping sounds.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 0.05f);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 0.05f, false);
							}
						}
						// The hit particle is placed up to 0.2 blocks from the target on each
						// axis.
						AddParticleProcedure.execute(world, entityiterator.getX() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), entityiterator.getY() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2),
								entityiterator.getZ() + Mth.nextDouble(RandomSource.create(), -0.2, 0.2), true, true, false, false, 0, 0, 0, 200, 255, 255, 1, 0, 255, 0, 4, 3, 0.3, 0.1, 0, 0, "", "explosion");
						// Damage is ceil(0.3 × Vitality + 0.3 × Strength) + 3, using the caster's
						// stats; Vitality 10 and Strength 15 give ceil(7.5) + 3 = 11.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))),
								entity), (float) (Math.ceil(0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality
										+ 0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) + 3));
						// Pull the target halfway toward the caster and lift it by one block
						double _pullX = (entity.getX() + entityiterator.getX()) / 2;
						// With the caster at x = 0 and the target at x = 6, the target moves to x
						// = 3 and one block above its old height; the pull is a teleport rather
						// than a change of motion.
						double _pullY = entityiterator.getY() + 1;
						double _pullZ = (entity.getZ() + entityiterator.getZ()) / 2;
						entityiterator.teleportTo(_pullX, _pullY, _pullZ);
						// Server players also get a teleport packet so their client follows the
						// pull, with their look angles kept.
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(_pullX, _pullY, _pullZ, entityiterator.getYRot(),
									entityiterator.getXRot());
					}
				}
			});
		} else {
			// The refusal is sent only from the server side, shown above the hotbar because the
			// second argument is true.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You need to transform first!"), true);
		}
	}
}
