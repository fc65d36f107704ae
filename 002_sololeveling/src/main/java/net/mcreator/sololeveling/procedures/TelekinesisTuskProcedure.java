/*
 * Fires a telekinetic beam from the caster. It sets the selected skill slot's cooldown and stores
 * a 0.4-block step vector along the look direction in the caster's persistent data. It then queues
 * 40 server tasks spread over about 16 ticks. Each task raises a shared "distance" counter by one
 * and walks that many steps out from just in front of the caster, so the beam grows by one step
 * per task. At every step it draws two particle spirals and pushes and damages eligible entities
 * near the step point. The tasks share state only through the caster's persistent data keys, which
 * each run rewrites.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TelekinesisTuskProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cooldown key is "cooldown" followed by the selected skill index plus one, formatted
		// without decimals, and is set to 150 on the skill_slots item's tag.
		double rep = 0;
		(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag().putDouble(("cooldown" + (new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1))),
				150);
		// distance is the number of steps the next task walks; resetting it here makes the first
		// task to run walk exactly one step.
		entity.getPersistentData().putDouble("distance", 0);
		// The step vector is fixed at cast time, so the beam keeps this heading even if the caster
		// turns while the tasks run; its length is 0.4 blocks because the look vector has length
		// one.
		entity.getPersistentData().putDouble("vX", entity.getLookAngle().x * 0.4);
		entity.getPersistentData().putDouble("vY", entity.getLookAngle().y * 0.4);
		entity.getPersistentData().putDouble("vZ", entity.getLookAngle().z * 0.4);
		// rep grows by 0.4 per pass and is truncated to an int delay, so tasks share ticks: 0.4
		// and 0.8 run at delay 0, 1.2 and 1.6 at delay 1, and the delays rise to about 16.
		for (int index0 = 0; index0 < (int) (40); index0++) {
			rep = rep + 0.4;
			SoloLevelingMod.queueServerWork((int) rep, () -> {
				// Each task reads the counter left by the one before, so the n-th task walks n
				// steps, about 0.4 × n blocks; the 40th covers 16 blocks.
				entity.getPersistentData().putDouble("distance", entity.getPersistentData().getDouble("distance") + 1);
				// wave restarts at zero in every task so the spirals begin in the same phase at
				// the beam's origin.
				entity.getPersistentData().putDouble("wave", 0);
				// The start point follows the caster's current position and horizontal look, 1.5
				// blocks above its feet, while the step vector stays at its cast-time value.
				entity.getPersistentData().putDouble("pX", entity.getX() + entity.getLookAngle().x);
				entity.getPersistentData().putDouble("pY", entity.getY() + 1.5);
				entity.getPersistentData().putDouble("pZ", entity.getZ() + entity.getLookAngle().z);
				// Step along the beam, drawing two opposite particle spirals and hitting entities at each step
				for (int index1 = 0; index1 < (int) (entity.getPersistentData().getDouble("distance")); index1++) {
					entity.getPersistentData().putDouble("pX", entity.getPersistentData().getDouble("pX") + entity.getPersistentData().getDouble("vX"));
					entity.getPersistentData().putDouble("pY", entity.getPersistentData().getDouble("pY") + entity.getPersistentData().getDouble("vY"));
					entity.getPersistentData().putDouble("pZ", entity.getPersistentData().getDouble("pZ") + entity.getPersistentData().getDouble("vZ"));
					// wave advances 4.5 degrees per step, so a full 40-step beam turns the spirals
					// through 180 degrees.
					entity.getPersistentData().putDouble("wave", entity.getPersistentData().getDouble("wave") + 4.5 * (Math.PI / 180));
					// The offset (vZ × 2, −vX × 2) is horizontal and perpendicular to the step
					// vector, and the sine term gives a vertical swing of 0.8; this particle is
					// shifted 180 degrees so it sits opposite the one below.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get()),
								entity.getPersistentData().getDouble("pX") + Math.cos(entity.getPersistentData().getDouble("wave") + 180 * (Math.PI / 180)) * entity.getPersistentData().getDouble("vZ") * 2,
								entity.getPersistentData().getDouble("pY") + Math.sin(entity.getPersistentData().getDouble("wave") + 180 * (Math.PI / 180)) * 0.8,
								entity.getPersistentData().getDouble("pZ") + Math.cos(entity.getPersistentData().getDouble("wave") + 180 * (Math.PI / 180)) * entity.getPersistentData().getDouble("vX") * -2, 1, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get()),
								entity.getPersistentData().getDouble("pX") + Math.cos(entity.getPersistentData().getDouble("wave")) * entity.getPersistentData().getDouble("vZ") * 2,
								entity.getPersistentData().getDouble("pY") + Math.sin(entity.getPersistentData().getDouble("wave")) * 0.8,
								entity.getPersistentData().getDouble("pZ") + Math.cos(entity.getPersistentData().getDouble("wave")) * entity.getPersistentData().getDouble("vX") * -2, 1, 0.1, 0.1, 0.1, 0);
					// Entities are gathered in an axis-aligned box reaching 2 blocks out from the
					// step point, nearest first; because the search repeats at every step of every
					// task, one target can be struck many times per cast.
					Vec3 _center = new Vec3(entity.getPersistentData().getDouble("pX"), entity.getPersistentData().getDouble("pY"), entity.getPersistentData().getDouble("pZ"));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A hit needs a target other than the caster that is not an item drop or
						// experience orb. It must not be tamed by the caster or be the caster's
						// owner, and must not be in creative or spectator mode. It must also be
						// outside the caster's guild unless that guild is "NONE" or empty; a
						// target without the capability is compared using a new default
						// PlayerVariables.
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner)) && !(entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner))
								&& !new Object() {
									// On the server the game mode is read directly; on the client
									// the player's entry in the connection's player list is used,
									// and a missing entry or a non-player counts as not creative.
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
							// The knockback replaces the target's motion with five times the step
							// vector, 2 blocks per tick along the cast-time look direction.
							entityiterator.setDeltaMovement(
									new Vec3(entity.getPersistentData().getDouble("vX") * 5, entity.getPersistentData().getDouble("vY") * 5, entity.getPersistentData().getDouble("vZ") * 5));
							// Damage is ceil(0.6 × the caster's persistent "level"); level 12
							// gives ceil(7.2) = 8, and a missing key reads as 0, so the hit deals
							// 0.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:magic"))),
									entity), (float) Math.ceil(0.6 * entity.getPersistentData().getDouble("level")));
						}
					}
				}
			});
		}
	}
}
