/*
 * Fires a beam from an entity along its facing direction as 30 sweeps, each queued through
 * SoloLevelingMod.queueServerWork. The direction, the sway amounts wX and wZ and the running
 * distance "range" are kept in the entity's persistent data, and every queued sweep reads and
 * writes them in turn. Each sweep walks 700 points outward and draws particles at each point. At
 * each point it damages nearby entities that pass the filters, and it adds extra bursts where the
 * block test fails, but blocks never stop it. After a sweep, the stored direction is nudged
 * sideways, so later sweeps drift.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LaserBeamProcedure {
	/**
	 * Only schedules work: the queued sweeps capture world and entity and run after this returns,
	 * so the entity's position is read live at each step of each sweep, while its direction is
	 * not.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// This 0.5 never places a point, because every sweep sets range to 1 before its first
		// step.
		entity.getPersistentData().m_128347_("range", 0.5);
		// The direction is taken once here from the entity's m_20154_ vector; turning the entity
		// later does not steer the beam, and only the sway adds to these three values.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_().f_82481_));
		wait = 1;
		// Each value, between -0.02 and 0.02, is added again after every sweep, so the drift grows
		// linearly: with wX = 0.02 the 30th sweep uses velX raised by 29 × 0.02 = 0.58.
		entity.getPersistentData().m_128347_("wX", Mth.m_216263_(RandomSource.m_216327_(), -0.02, 0.02));
		entity.getPersistentData().m_128347_("wZ", Mth.m_216263_(RandomSource.m_216327_(), -0.02, 0.02));
		// wait runs 2, 3, ... 31, so each sweep gets its own, strictly increasing delay value.
		for (int index0 = 0; index0 < 30; index0++) {
			wait = wait + 1;
			{
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					// The reset is needed because the previous sweep left range at 70.9; the first
					// point of each sweep is at 1.1 and the last at 1 + 700 × 0.1 = 70.9 along the
					// stored direction.
					entity.getPersistentData().m_128347_("range", 1);
					// walk the beam outward in 0.1 block steps along the stored direction
					for (int index1 = 0; index1 < 700; index1++) {
						entity.getPersistentData().m_128347_("range", (entity.getPersistentData().m_128459_("range") + 0.1));
						// Points start at 0.9 of the entity's height, and the particle spread
						// grows with distance as 0.15 + range × 0.015, which is about 0.17 at 1.1
						// and about 1.21 at 70.9.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()),
									(entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range"))),
									(entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range"))),
									(entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))), 5,
									(0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015),
									(0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), 0);
						{
							// The search box is the point grown by 1.5 on each side, a 3 × 3 × 3
							// cube, and the hits are sorted nearest first; points lie only 0.1
							// apart, so an entity near the beam is found at many consecutive
							// points and is hit once for each of them.
							Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range"))),
									(entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range"))),
									(entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips the caster itself, dropped items and experience orbs.
								if (((!(entityiterator == entity)) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb)))) {
									// Skips pairs tied by taming in either direction: a pet of the
									// caster, or the caster's owner when the caster is a tamed
									// animal.
									if ((!((entityiterator instanceof TamableAnimal _tamIsTamedBy2 && entity instanceof LivingEntity _livEnt2) && _tamIsTamedBy2.m_21830_(_livEnt2))
											&& !((entity instanceof TamableAnimal _tamIsTamedBy4 && entityiterator instanceof LivingEntity _livEnt4) && _tamIsTamedBy4.m_21830_(_livEnt4)))) {
										// creative and spectator players are not hit
										if ((new Object() {
											// On the server the game mode comes from the
											// ServerPlayer; on a client level it is looked up in
											// the client connection's player info, with a null
											// entry counting as a miss; any other entity counts as
											// not matching.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
										} else {
											// Damage uses the solo_leveling:physical damage type
											// with the caster as source and scales with the
											// caster's stored "level": level 5 gives ceil(7.0) =
											// 7, and level 3 gives ceil(4.2) = 5.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
													(float) Math.ceil(1.4 * (entity.getPersistentData().m_128459_("level"))));
											entityiterator.m_20254_(3);
										}
									}
								}
							}
						}
						// When this block test on the current point is false, three extra particle
						// bursts are added, but nothing ends the loop, so the beam still runs all
						// 700 steps through blocks.
						if (!world.m_46859_(BlockPos.m_274561_(entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range")),
								entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range")),
								entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))))) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))), 5, (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015),
										(0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))), 5, (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015),
										(0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + (entity.getPersistentData().m_128459_("velX")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20186_() + entity.m_20206_() * 0.9 + (entity.getPersistentData().m_128459_("velY")) * (entity.getPersistentData().m_128459_("range"))),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("velZ")) * (entity.getPersistentData().m_128459_("range"))), 10, (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015),
										(0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), (0.15 + (entity.getPersistentData().m_128459_("range")) * 0.015), 0.5);
						}
					}
					entity.getPersistentData().m_128347_("velY", ((entity.getPersistentData().m_128459_("velY")) + 0.0));
					// sway the beam sideways between repetitions
					if (entity.m_6350_().m_122429_() == 0) {
						entity.getPersistentData().m_128347_("velX", ((entity.getPersistentData().m_128459_("velX")) + (entity.getPersistentData().m_128459_("wX"))));
					} else {
						entity.getPersistentData().m_128347_("velZ", ((entity.getPersistentData().m_128459_("velZ")) + (entity.getPersistentData().m_128459_("wZ"))));
					}
				});
			}
		}
	}
}
