/*
 * Fires a flame beam from the entity as 30 pulses queued on the server, at delays of 2 through 31
 * ticks. The cast stores the look direction and two random sway amounts in the entity's persistent
 * data. Each pulse reads them back, walks 700 points along the beam, draws particles, and burns
 * and damages what lies near each point, then nudges the stored direction sideways. Pending pulses
 * share these keys, so a second cast before the first one ends overwrites the direction and sway
 * they use.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class DragonBreathProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// Every pulse resets this key to 1 before placing any point, so this value never positions
		// anything.
		entity.getPersistentData().putDouble("range", 0.5);
		// The direction is fixed at cast time; only the 6-block forward offset added to each point
		// follows where the entity looks when the pulse runs. getLookAngle is a unit vector, so
		// each 0.1 step of range moves the point about 0.1 blocks.
		entity.getPersistentData().putDouble("velX", entity.getLookAngle().x);
		entity.getPersistentData().putDouble("velY", entity.getLookAngle().y);
		entity.getPersistentData().putDouble("velZ", entity.getLookAngle().z);
		wait = 1;
		// Sway per pulse, drawn once per cast from [-0.02, 0.02). Pulse k has k-1 sways applied,
		// so the last pulse is off by up to 29 × 0.02 = 0.58 per block of range, which is about 41
		// blocks at range 71.
		entity.getPersistentData().putDouble("wX", Mth.nextDouble(RandomSource.create(), -0.02, 0.02));
		entity.getPersistentData().putDouble("wZ", Mth.nextDouble(RandomSource.create(), -0.02, 0.02));
		// wait is raised before each queueing, so the pulses get delays of 2, 3, ..., 31 ticks.
		// The lambdas capture only world and entity and read no loop counter.
		for (int index0 = 0; index0 < 30; index0++) {
			wait = wait + 1;
			SoloLevelingMod.queueServerWork((int) wait, () -> {
				// After 700 steps of 0.1 from this start, the last point sits at range 71. Every
				// pulse therefore sweeps from 1.1 to about 71 blocks along the stored direction.
				entity.getPersistentData().putDouble("range", 1);
				for (int index1 = 0; index1 < 700; index1++) {
					entity.getPersistentData().putDouble("range", (entity.getPersistentData().getDouble("range") + 0.1));
					{
						// Point = feet position + stored direction × range + current look x/z × 6,
						// at 0.9 of the body height. The spread grows with distance as 0.15 +
						// range × 0.015, e.g. 0.3 at range 10 and about 1.2 at range 71. Speed 0
						// keeps the flames where they spawn.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLAME, (entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
									(entity.getY() + entity.getBbHeight() 
									* 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
									(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6), 5, (0.15 + entity.getPersistentData().getDouble("range") * 0.015),
									(0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015), 0);
					}
					{
						// The same point, boxed 1.5 blocks each way into a 3-block cube. Points
						// are only 0.1 apart, so one target can lie inside about 30 consecutive
						// boxes of a single pulse, and hurt is called for it in each of them.
						final Vec3 _center = new Vec3((entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
								(entity.getY() + entity.getBbHeight() * 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
								(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6));
						// Sorting by squared distance to the point makes hurt run on the nearest
						// entity first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(_center.x, _center.y, _center.z)).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the caster, dropped items, experience orbs, a tamed animal the
							// caster owns, the caster's own owner when the caster is tamed, and
							// players in creative or spectator mode.
							if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
									&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false))
									&& !((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false))
									&& ((!new Object() {
										// Reports creative mode. Server players are checked
										// through their game mode, and client-side players through
										// the connection's player info, which gives false when
										// that info is missing. Any other entity counts as not
										// creative.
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
										// Same check as above, but for spectator mode.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
											} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
												return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
														&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))) {
								// Generic damage of ceil(1.4 × the caster's persistent "level"),
								// e.g. level 5 gives 7 and level 3 gives ceil(4.2) = 5. A caster
								// without that key has level 0 and deals 0 damage.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), (float) Math.ceil(1.4 * entity.getPersistentData().getDouble("level")));
								entityiterator.setSecondsOnFire(3);
							}
						}
					}
					// Flame, lava and heavy smoke are added where a point is inside a non-air
					// block. The walk does not stop there, so the beam continues through walls.
					if (!world.isEmptyBlock(BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
							(entity.getY() + entity.getBbHeight() * 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
							(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6)))) {
						{
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.FLAME, (entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
										(entity.getY() + entity.getBbHeight() * 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
										(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6), 5,
										(0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015),
										0.1);
						}
						{
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.LAVA, (entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
										(entity.getY() + entity.getBbHeight() * 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
										(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6), 5,
										(0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015),
										0.1);
						}
						{
							// Ten smoke particles at speed 0.5 scatter faster than the flame and
							// lava above, which use speed 0.1.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.LARGE_SMOKE, (entity.getX() + entity.getPersistentData().getDouble("velX") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().x * 6),
										(entity.getY() + entity.getBbHeight() * 0.9 + entity.getPersistentData().getDouble("velY") * entity.getPersistentData().getDouble("range")),
										(entity.getZ() + entity.getPersistentData().getDouble("velZ") * entity.getPersistentData().getDouble("range") + entity.getLookAngle().z * 6), 10,
										(0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015), (0.15 + entity.getPersistentData().getDouble("range") * 0.015),
										0.5);
						}
					}
				}
				entity.getPersistentData().putDouble("velY", (entity.getPersistentData().getDouble("velY") + 0));
				// sway the beam sideways a little on each pulse
				if (entity.getDirection().getStepX() == 0) {
					// Facing north or south (no x step) sways x, and facing east or west sways z,
					// so the drift runs across the facing axis. The facing is read when the pulse
					// runs, not at cast time.
					entity.getPersistentData().putDouble("velX", (entity.getPersistentData().getDouble("velX") + entity.getPersistentData().getDouble("wX")));
				} else {
					entity.getPersistentData().putDouble("velZ", (entity.getPersistentData().getDouble("velZ") + entity.getPersistentData().getDouble("wZ")));
				}
			});
		}
	}
}
