/*
 * Casts a fear burst around the entity. It first writes 800 into the skill slot tag under
 * "cooldown" plus the current skill index + 1 formatted as a whole number, e.g. skill 0 gives
 * "cooldown1". It then shows three flame rings and scans a 20-block box for targets. Each target
 * that passes the exclusion, guild and level checks gets paralyze and fear for 60 ticks. Entities
 * without the player-variables capability are compared using a fresh PlayerVariables, so their
 * guild and level are that class's defaults.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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

public class DragonFearProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag()
				.putDouble(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
						800);
		{
			// Three rings of 30 flames at the feet, flat (no vertical spread), with horizontal
			// spread 0.4/0.3/0.2 and speed 2/1/0.5, so the outer ring flies fastest.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 30, 0.4, 0, 0.4, 2);
		}
		{
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 30, 0.3, 0, 0.3, 1);
		}
		{
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 30, 0.2, 0, 0.2, 0.5);
		}
		{
			final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The box reaches 20 blocks each way, a 41-block cube rather than a sphere, so corner
			// entities up to about 34.6 blocks away are included. Results are ordered nearest
			// first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
						}
					}.compareDistOf(_center.x, _center.y, _center.z)).toList();
			for (Entity entityiterator : _entfound) {
				// A target must not be the caster, an item, an orb, the caster's tamed animal, the
				// caster's owner, or a creative or spectator player. The caster must also have
				// guild "NONE" or "", or a guild different from the target's. Finally, the
				// caster's level − 5 must exceed the target's capability level plus its persistent
				// "level", or a 10% roll must succeed. For example, caster 20 against target 12 +
				// 0 passes since 15 > 12, but against target 15 it needs the roll.
				if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false))
						&& !((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false))
						&& ((!new Object() {
							// True only for a creative server player, or a client-side player
							// whose connection info shows creative. Any other entity is treated as
							// not creative.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
								} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) && (!new Object() {
							// The same test as above, for spectator mode.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
								} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) && ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE"))
								|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(""))
								|| !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals((entityiterator
										.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))
								&& (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level - 5 > (entityiterator
										.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level + entityiterator.getPersistentData().getDouble("level"))
										|| (Math.random() < 0.1))))) {
					// Both effects last 60 ticks (3 seconds) at amplifier 0, with the ambient and
					// visible flags false. They are applied only on the logical server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.PARALYZE.get(), 60, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.FEAR.get(), 60, 0, false, false));
				}
			}
		}
	}
}
