/*
 * Casts a fire-blade skill when the entity has at least 100 mana. It plays the "fire_blade"
 * animation, charges 100 mana and puts the current skill slot on cooldown. It then schedules 40
 * tasks one tick apart that sweep a line of particles around the caster. Each task turns an angle
 * kept in the entity's persistent data and walks 120 small steps. At every step it damages nearby
 * entities that pass the owner, game-mode and guild checks. Below 100 mana only a "Low Mana!"
 * message is shown.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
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
import net.minecraftforge.network.NetworkDirection;

public class FireBladeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Delay counter for the queued tasks: it takes the values 1, 2, ... 40, so task n runs n
		// ticks after the cast.
		double rep = 0;
		// Exactly 100 is enough; for example, mana 250 becomes 150 after the charge below.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana) >= 100) {
			// The client-side branch starts the animation locally, and the server branch below
			// sends an animation message to each connection that passes the two checks.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fire_blade", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (var connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("fire_blade"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// Reads mana again and writes back mana minus 100. The statement after it stores
				// 300 under "cooldown" plus skill+1 in the skill slots tag; for example, skill 2
				// formats to the key "cooldown3".
				double _setval = (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).mana) - 100);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots).m_41784_())
							.m_128347_("cooldown" + new DecimalFormat("##").format(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill) + 1), 300);
			// Converts the yaw in degrees to a starting angle in radians: yaw 0 gives π/2, and yaw
			// 90 gives 0.
			entity.getPersistentData().m_128347_("angle", Math.PI * ((entity.m_146908_()) / 180.0F) * -1 + Math.PI / 2);
			entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
			// one sweep step per tick: turn the angle a little and trace a line of particles that hits what it touches
			for (int index0 = 0; index0 < (int) (40); index0++) {
				rep += 1;
				// Values that change between ticks are read from persistent data when each task
				// runs, so every task continues from the angle the previous one left.
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					// Each task subtracts π/40 before drawing, so across 40 tasks the angle falls
					// by exactly π. From yaw 0 it goes from π/2 − π/40 on the first task to −π/2
					// on the last, a half-circle sweep.
					entity.getPersistentData().m_128347_("angle", ((entity.getPersistentData().m_128459_("angle")) - Math.PI / 40));
					// The line restarts every tick from the entity's current position, offset by
					// 0.9 times the look vector's x and z.
					entity.getPersistentData().m_128347_("pX", entity.m_20185_() + ((entity.m_20154_()).f_82479_) * 0.9);
					entity.getPersistentData().m_128347_("pY", entity.m_20186_() + entity.m_20206_() - 1);
					entity.getPersistentData().m_128347_("pZ", entity.m_20189_() + ((entity.m_20154_()).f_82481_) * 0.9);
					// The step vector is (look + (sin angle, 0, cos angle)) × 0.1 and stays flat
					// because vY is 0. At angle π/2 with a look x of 0, this gives vX = 0.1.
					entity.getPersistentData().m_128347_("vX",
							(((entity.m_20154_()).f_82479_) + (Math.sin((entity.getPersistentData().m_128459_("angle"))))) * 0.1);
					entity.getPersistentData().m_128347_("vY", 0);
					entity.getPersistentData().m_128347_("vZ",
							(((entity.m_20154_()).f_82481_) + (Math.cos((entity.getPersistentData().m_128459_("angle"))))) * 0.1);
					// 120 steps of that vector: with a step of 0.1 on one axis, the line reaches
					// 12 blocks along it.
					for (int index1 = 0; index1 < (int) (120); index1++) {
						entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX")) + (entity.getPersistentData().m_128459_("vX")));
						entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY")) + (entity.getPersistentData().m_128459_("vY")));
						entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ")) + (entity.getPersistentData().m_128459_("vZ")));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, (entity.getPersistentData().m_128459_("pX")), (entity.getPersistentData().m_128459_("pY")),
									(entity.getPersistentData().m_128459_("pZ")), 1, 0, 0, 0, 0.1);
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("pX")), (entity.getPersistentData().m_128459_("pY")),
								(entity.getPersistentData().m_128459_("pZ")));
						// Finds entities within 0.5 of the step point, nearest first. The same
						// entity can be hit at several steps and in several ticks.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the caster itself, dropped items and experience orbs.
							if (entityiterator != entity && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))) {
								// Skips tamed animals owned by the caster, and skips the caster's
								// owner when the caster is itself a tamed animal.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerInstance
										&& _tamIsTamed.m_21830_(_ownerInstance))) {
									if (!(entity instanceof TamableAnimal _tamIsTamed && entityiterator instanceof LivingEntity _ownerInstance
											&& _tamIsTamed.m_21830_(_ownerInstance))) {
										// Skips targets in creative or spectator mode. For a
										// server player the mode is read from the player; on the
										// client it is looked up by profile id, and a missing
										// entry counts as neither mode.
										if (!(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
															: false;
												return false;
											}
										}.checkGamemode(entityiterator)
												|| new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer)
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																			.m_105325_() == GameType.SPECTATOR
																	: false;
														return false;
													}
												}.checkGamemode(entityiterator))) {
											// Damage applies when the caster's guild_name is
											// "NONE" or empty, or differs from the target's.
											// Members of the same named guild are spared.
											if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name).equals("NONE")
													|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name).equals("")
													|| !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
															.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) {
												// Uses the "solo_leveling:magic" damage type with
												// the caster as both entities of the source. The
												// amount is ceil(0.7 × Intelligence + 10):
												// Intelligence 20 gives 24, and 21 gives ceil(24.7)
												// = 25.
												entityiterator.m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))),
														entity, entity),
														(float) (Math.ceil(0.7 * ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence) + 10)));
												entityiterator.m_20254_(3);
											}
										}
									}
								}
							}
						}
					}
				});
			}
		} else {
			// Sent only from the server side, so the message is shown once rather than once per
			// side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
