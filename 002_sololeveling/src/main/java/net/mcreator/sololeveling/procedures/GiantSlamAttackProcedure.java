/*
 * Performs a ground-slam attack: six expanding rings of dirt particles and hits, centred five
 * blocks out along m_20154_ from the entity. The entity's persistent data carries the state the
 * delayed waves share: the yaw captured at the start, the growing "range", the per-point angle
 * "rad_rep", and the "level" used for damage. Each wave tests 60 points on its ring, finds nearby
 * entities, filters out allies and creative or spectator players, then pushes and damages the
 * rest.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class GiantSlamAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double wait = 0;
		// The yaw is stored now so that every delayed wave can restore it and place its ring from
		// the same starting yaw.
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Only one of the two sound calls runs, depending on m_5776_. Both play
				// "entity.generic.explode" at the slam centre with the two 0.7 values.
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 5, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 5),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.7, (float) 0.7);
			} else {
				_level.m_7785_(entity.m_20185_() + entity.m_20154_().f_82479_ * 5, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 5,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.7, (float) 0.7, false);
			}
		}
		// Resetting "range" to 0 makes the six waves give radii 1.5, 3, 4.5, 6, 7.5 and 9.
		entity.getPersistentData().m_128347_("range", 0);
		for (int index0 = 0; index0 < 6; index0++) {
			// The delay grows by 2 each pass, so the waves are queued at delays 2, 4, 6, 8, 10 and
			// 12. Each wave builds on the previous wave's "range", so they must run in that order.
			wait = wait + 2;
			SoloLevelingMod.queueServerWork((int) wait, () -> {
				Entity _shootFrom = entity;
				// The stored yaw is written back into each rotation field before the ring is
				// placed.
				_shootFrom.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
				_shootFrom.m_146926_(entity.m_146909_());
				_shootFrom.m_5618_(_shootFrom.m_146908_());
				_shootFrom.m_5616_(_shootFrom.m_146908_());
				_shootFrom.f_19859_ = _shootFrom.m_146908_();
				_shootFrom.f_19860_ = _shootFrom.m_146909_();
				if (_shootFrom instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				{
					// Each wave enlarges the ring by 1.5 over the previous one.
					double _setval = entity.getPersistentData().m_128459_("range") + 1.5;
					entity.getPersistentData().m_128347_("range", _setval);
				}
				{
					// "rad_rep" is reset so that each ring starts its sweep from angle 0.
					double _setval = 0;
					entity.getPersistentData().m_128347_("rad_rep", _setval);
				}
				// 60 steps of 6 degrees cover a full circle. The first point is at 6 degrees and
				// the last at 360, which lands on 0.
				for (int index1 = 0; index1 < 60; index1++) {
					{
						// 6 degrees in radians
						double _setval = entity.getPersistentData().m_128459_("rad_rep") + 0.10471975511965977;
						entity.getPersistentData().m_128347_("rad_rep", _setval);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DIRT.get()), entity.m_20185_() + entity.m_20154_().f_82479_ * 5 + Math.sin(entity.getPersistentData().m_128459_("rad_rep")) * entity.getPersistentData().m_128459_("range"),
								(entity.m_20186_() + 0.5), entity.m_20189_() + entity.m_20154_().f_82481_ * 5 + Math.cos(entity.getPersistentData().m_128459_("rad_rep")) * entity.getPersistentData().m_128459_("range"), 3, 0.3, 0.2, 0.3, 0.3);
					}
					// A ring point is the slam centre plus sin(angle)·range on x and
					// cos(angle)·range on z, half a block above the entity's feet. Example: range
					// 3 at 90 degrees puts the point 3 blocks along +x from the centre.
					Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 5 + Math.sin(entity.getPersistentData().m_128459_("rad_rep")) * entity.getPersistentData().m_128459_("range"),
							(entity.m_20186_() + 0.5), entity.m_20189_() + entity.m_20154_().f_82481_ * 5 + Math.cos(entity.getPersistentData().m_128459_("rad_rep")) * entity.getPersistentData().m_128459_("range"));
					// Entities are gathered from a box around the point grown by 1.5 and sorted by
					// distance to it, so the closest are hit first. Because neighbouring points
					// are close together, an entity can fall inside several points' boxes in the
					// same wave.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The chain skips, in order: the attacker itself, item entities,
						// experience orbs, tamables linked by m_21830_ to the attacker in either
						// direction, creative players and spectator players.
						if (entityiterator != entity) {
							if (!(entityiterator instanceof ItemEntity)) {
								if (!(entityiterator instanceof ExperienceOrb)) {
									if (!((entityiterator instanceof TamableAnimal _tamIsTamIter111 && entity instanceof LivingEntity _ownerIsTamOwner111
											? _tamIsTamIter111.m_21830_(_ownerIsTamOwner111)
											: false))) {
										if (!((entity instanceof TamableAnimal _tamIsTamOwner222 && entityiterator instanceof LivingEntity _ownerIsTamIter222
												? _tamIsTamOwner222.m_21830_(_ownerIsTamIter222)
												: false))) {
											if (!(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														// On the server the game mode is read from the
														// player's own field. On the client it comes from
														// the player info list, which is checked for null
														// first.
														return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
													}
													return false;
												}
											}.checkGamemode(entityiterator))) {
												if (!(new Object() {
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
													// This also spares a tamed target whose m_269323_
													// owner matches the attacker's non-null one, so pets
													// of the same owner do not hit each other.
													if (!((entityiterator instanceof TamableAnimal _tamIsTamIter && _tamIsTamIter.m_21824_()) && (entity instanceof TamableAnimal _tamOwner && _tamOwner.m_269323_() != null && _tamOwner.m_269323_() == (entityiterator instanceof TamableAnimal _tamIter ? _tamIter.m_269323_() : null)))) {
														// Guild rule: an attacker whose guild_name is "NONE"
														// or empty hits everyone. Otherwise, only targets
														// whose guild_name differs are hit. Example:
														// attacker "A" spares target "A" but hits target
														// "B".
														if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals("NONE"))
																|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals(""))
																		|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name
																				.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name))))) {
															// The target's motion is replaced, not added to: it
															// takes the x and z of m_20154_ with an upward 0.5.
															entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_), 0.5, (entity.m_20154_().f_82481_)));
															// Damage is ceil(0.4·Strength + 0.7·persistent
															// "level") + 5. Example: Strength 10 and level 5
															// give ceil(7.5) + 5 = 13.
															entityiterator.m_6469_(new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
																	(float) (Math.ceil(
																			0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Strength)
																					+ 0.7 * entity.getPersistentData().m_128459_("level")) + 5));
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
			});
		}
	}
}
