/*
 * Moves a Mob that has a non-null m_5448_() to a spot offset from that entity, then queues work
 * that runs 5 ticks later to damage what stands just ahead of it. The delayed step collects
 * entities in a small cube around a point in front of the attacker. It filters them through a
 * chain of checks: not itself, not items or orbs, no taming link, not creative or spectator, not a
 * tamed animal with the same owner, and not in the same guild. It then damages each survivor by an
 * amount built from the attacker's Strength and its persisted "level".
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BeryPierceDashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For an entity that is not a Mob, this yields null, so nothing happens.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// dash to just in front of the current target
			{
				Entity _ent = entity;
				// The landing point is the target's x and z minus the first and third components
				// of the attacker's m_20154_(), at the target's height. For example, a target at
				// x=10, z=5 with components 0.6 and 0.8 gives x=9.4, z=4.2.
				_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20154_().f_82479_, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20154_().f_82481_);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20154_().f_82479_,
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20154_().f_82481_,
							_ent.m_146908_(), _ent.m_146909_());
			}
			// The lambda reads the entity's position when it runs, so it uses the post-dash
			// location.
			SoloLevelingMod.queueServerWork(5, () -> {
				// The entity at (9.4, 64, 4.2) with direction (0.6, 0, 0.8) gives a center of (10,
				// 65.5, 5).
				Vec3 center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_, entity.m_20189_() + entity.m_20154_().f_82481_);
				// A zero-size box inflated by 1.5 on every side spans a 3×3×3 cube. The hits land
				// nearest-first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (!(entityiterator instanceof ItemEntity)) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								// This skips either direction of a m_21830_ link between attacker
								// and candidate.
								if (!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livOwn && _tamIsTame.m_21830_(_livOwn))
										&& !(entity instanceof TamableAnimal _tamIsTame2 && entityiterator instanceof LivingEntity _livOwn2 && _tamIsTame2.m_21830_(_livOwn2))) {
									// The server side reads the game mode directly, while a
									// client-side player is looked up in the connection's player
									// info. Any other entity counts as not creative.
									if (!new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
														.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) {
										// This is the same lookup as above, excluding spectators.
										if (!new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) {
											// A tame candidate is spared only when both
											// m_269323_() results are equal, and two nulls count
											// as equal.
											if (!(entityiterator instanceof TamableAnimal _entTamIsTaml && _entTamIsTaml.m_21824_()) || (entity instanceof TamableAnimal _taml1 ? _taml1.m_269323_() : null) != (
													entityiterator instanceof TamableAnimal _taml2 ? _taml2.m_269323_() : null)) {
												// members of the same guild are not hit
												if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
														|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
														|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
																.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) {
													// Damage is ceil(0.2·Strength + 0.7·level) + 10.
													// With Strength 20 and level 3, that is ceil(6.1) =
													// 7, so 17. A missing capability falls back to a
													// fresh PlayerVariables.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
															(float) (Math.ceil(0.2 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
																	+ 0.7 * entity.getPersistentData().m_128459_("level")) + 10));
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
