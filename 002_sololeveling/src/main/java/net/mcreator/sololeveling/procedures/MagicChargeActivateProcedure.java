/*
 * Draws a particle trail from the caster to each qualifying entity in a box around it, then hits
 * that entity with magic damage after the trail finishes. execute scans the area once and skips
 * the caster, the given target, items, orbs, the caster's pets, allies and creative or spectator
 * players. For each remaining entity it stores a trail start point and step vector in that
 * entity's persistent data. It then queues one server job per trail step and one final job for the
 * damage. Because each trail's state lives on its own target, the trails to different entities run
 * side by side.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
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

public class MagicChargeActivateProcedure {
	/**
	 * entity is used only in the second pet check and target is always spared; if any of the three
	 * is null nothing happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity target, Entity sourceentity) {
		if (entity == null || sourceentity == null || target == null)
			return;
		// wait is the fractional delay, in ticks, of the latest queued trail step. It is reset for
		// each entity, so every trail starts at delay zero, and the damage job reuses its final
		// value.
		double wait = 0;
		{
			final Entity _ent = sourceentity;
			// The scan center sits 0.7 of the caster's m_20206_ above its m_20186_. The box
			// reaches 5 each way from it, making a 10-wide cube rather than a sphere.
			Vec3 _center = new Vec3((_ent.m_20185_()), (_ent.m_20186_() + _ent.m_20206_() * 0.7), (_ent.m_20189_()));
			// Sorted nearest first by m_20238_ to the center; since every entity in range is
			// processed, the order only affects the order in which jobs are queued.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((double) 5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != sourceentity) {
					if (entityiterator != target) {
						if (!(entityiterator instanceof ItemEntity)) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								// Skips an entity whose m_21830_ check is true with the caster as
								// owner.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamEnt && sourceentity instanceof LivingEntity _ownerLiving
										&& _tamIsTamEnt.m_21830_(_ownerLiving))) {
									// Also skips an entity that a tamable entity argument reports
									// as its owner through m_21830_.
									if (!(entity instanceof TamableAnimal _tamIsTamEnt && entityiterator instanceof LivingEntity _ownerLiving
											&& _tamIsTamEnt.m_21830_(_ownerLiving))) {
										// Creative and spectator players are exempt. Each
										// anonymous checkGamemode reads the mode from a
										// ServerPlayer; on a client-side level it instead looks up
										// the player by profile id and returns false when no entry
										// is found.
										if (!((new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return net.minecraft.client.Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& net.minecraft.client.Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) || ((new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return net.minecraft.client.Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& net.minecraft.client.Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))))) {
											// Skips a tamed animal that has an owner when that
											// owner equals the caster's m_269323_ value. A caster
											// that is not a TamableAnimal yields null, which never
											// equals a non-null owner, so such pets are still hit.
											if (!((entityiterator instanceof TamableAnimal _tamIsTamEnt && _tamIsTamEnt.m_21824_() && _tamIsTamEnt.m_269323_() != null) && (sourceentity instanceof TamableAnimal _tm71 ? _tm71.m_269323_() : null) == (entityiterator instanceof TamableAnimal _tm71 ? _tm71.m_269323_() : null))) {
												// The hit goes ahead when the caster's guild_name is
												// NONE or empty, or differs from this entity's. An
												// entity without the capability is compared using a
												// fresh default PlayerVariables.
												if ((((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
														.equals("NONE"))
														|| (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
																.equals(""))
														|| !((((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
																.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
													// Particle trail travels from the user towards this entity, then the hit lands
													entityiterator.getPersistentData().m_128347_("distance",
															((Math.sqrt((Math.pow((entityiterator.m_20185_() - sourceentity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - sourceentity.m_20186_()), 2) + Math.pow((entityiterator.m_20189_() - sourceentity.m_20189_()), 2))))));
													// Each step is the unit direction from caster to
													// entity times 0.05. The +1 on both Y terms cancels,
													// so only the start point below is raised.
													entityiterator.getPersistentData().m_128347_("vX", (((entityiterator.m_20185_() - sourceentity.m_20185_()) / entityiterator.getPersistentData().m_128459_("distance")) * 0.05));
													entityiterator.getPersistentData().m_128347_("vY",
															((((entityiterator.m_20186_() + 1) - (sourceentity.m_20186_() + 1)) / entityiterator.getPersistentData().m_128459_("distance")) * 0.05));
													entityiterator.getPersistentData().m_128347_("vZ", (((entityiterator.m_20189_() - sourceentity.m_20189_()) / entityiterator.getPersistentData().m_128459_("distance")) * 0.05));
													entityiterator.getPersistentData().m_128347_("pX", sourceentity.m_20185_());
													entityiterator.getPersistentData().m_128347_("pY", (sourceentity.m_20186_() + 1));
													entityiterator.getPersistentData().m_128347_("pZ", sourceentity.m_20189_());
													wait = 0;
													// The step count is distance × 20, so count × 0.05
													// equals the distance: at distance 5 there are 100
													// steps that end at the entity. At distance 0 the
													// loop does not run, no particles are queued and the
													// damage is queued with delay 0.
													for (int index0 = 0; index0 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 20); index0++) {
														// Adding 0.1 per step and truncating puts roughly
														// ten steps in each tick, so 100 steps spread over
														// about ten ticks.
														wait = wait + 0.1;
														{
															int _delayframe12345 = (int) wait;
															// Each job advances pX, pY and pZ by one step vector
															// and emits a single particle there, but only when
															// world is a ServerLevel.
															SoloLevelingMod.queueServerWork(_delayframe12345, () -> {
																entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") + entityiterator.getPersistentData().m_128459_("vX")));
																entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") + entityiterator.getPersistentData().m_128459_("vY")));
																entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") + entityiterator.getPersistentData().m_128459_("vZ")));
																if (world instanceof ServerLevel _level)
																	_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.GATE_INSIDE.get()), entityiterator.getPersistentData().m_128459_("pX"),
																			entityiterator.getPersistentData().m_128459_("pY"), entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
															});
														}
													}
													{
														// The damage job takes the final wait, so it is due
														// in the same tick as the last trail step.
														int _delayframe1234 = (int) wait;
														SoloLevelingMod.queueServerWork(_delayframe1234, () -> {
															// Uses the solo_leveling:magic damage type with no
															// attacker entity, dealing ceil(0.1 × Intelligence)
															// + 5; for example, Intelligence 23 gives ceil(2.3)
															// + 5 = 8. Intelligence is read when the job runs,
															// not when the spell is cast.
															entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
																	new ResourceLocation("solo_leveling:magic")))),
																	(float) (Math.ceil(0.1
																			* ((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence))
																			+ 5));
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
				}
			}
		}
	}
}
