/*
 * Casts a sweeping lightning attack when the caster has at least 80 mana or is a BaranEntity;
 * otherwise a server-side player gets a "Low Mana!" message. It charges 80 mana and writes a
 * cooldown value of 300 for the current skill. It then queues 40 server tasks. Each task rebuilds
 * a 120-step ray from the caster's current position, turns a stored angle a little further, and
 * damages eligible entities along the ray. The tasks share state only through the caster's
 * persistent data keys angle, pX, pY, pZ, vX, vY and vZ.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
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

public class LightningBladeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// A BaranEntity skips the mana test, but the 80 is still subtracted if it has the
		// capability, so its mana can go below zero.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 80) || (entity instanceof BaranEntity)) {
			// The next statement writes 300 under "cooldown" plus skill + 1 formatted with "##",
			// so skill 2 gives the key cooldown3. If the capability is absent, that write lands in
			// a default object that is then dropped.
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 80);
				capability.syncPlayerVariables(entity);
			});
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_(
							"cooldown"
									+ new DecimalFormat("##")
											.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
							300);
			// The start angle is π/2 minus the yaw in radians, so yaw 0 gives π/2 and yaw 90 gives
			// 0. Its sine and cosine are added to the look vector below, so the angle tilts the
			// ray sideways.
			entity.getPersistentData().m_128347_("angle", (3.141592653589793 * (entity.m_146908_() / 180.0F) * -1 + 1.5707963267948966));
			entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
			// rep runs 1 to 40 and is passed as the delay, so the tasks are spread one per tick
			// value. All 40 lambdas capture the same world and entity.
			for (int index0 = 0; index0 < 40; index0++) {
				rep = rep + 1;
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					// Each task lowers the angle by π/40, so after all 40 tasks it has turned by
					// π, a half circle from the start offset.
					entity.getPersistentData().m_128347_("angle", (entity.getPersistentData().m_128459_("angle") - 0.07853981633974483));
					// The origin is recomputed from the caster's current coordinates and look
					// vector on every task, so the sweep follows the caster if it moves or turns.
					entity.getPersistentData().m_128347_("pX", (entity.m_20185_() + entity.m_20154_().f_82479_ * 0.9));
					entity.getPersistentData().m_128347_("pY", (entity.m_20186_() + entity.m_20206_() - 1));
					entity.getPersistentData().m_128347_("pZ", (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.9));
					// The step is (look + (sin a, 0, cos a)) times 0.1, with vY fixed at 0, so the
					// ray stays level. For example, look (0,0,1) with a = π/2 gives a step of
					// (0.1, 0, 0.1).
					entity.getPersistentData().m_128347_("vX", (entity.m_20154_().f_82479_ + Math.sin(entity.getPersistentData().m_128459_("angle"))) * 0.1);
					entity.getPersistentData().m_128347_("vY", 0);
					entity.getPersistentData().m_128347_("vZ", (entity.m_20154_().f_82481_ + Math.cos(entity.getPersistentData().m_128459_("angle"))) * 0.1);
					// 120 steps trace the ray. With the example step of length about 0.141, the
					// ray reaches about 17 blocks, and every point is both drawn and tested for
					// targets.
					for (int index1 = 0; index1 < 120; index1++) {
						entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
						entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
						entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get()), entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
									entity.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
									entity.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0.1);
						{
							final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
							// The search box is the point inflated by 0.5 on each side, a 1-block
							// cube. Sorting by squared distance only sets the order of hits, and
							// one target can be found at several consecutive points of a single
							// ray.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// Skips the caster, item entities, experience orbs, a tamed animal
								// owned by the caster, a target that owns a tamed caster, and
								// players in creative or spectator mode.
								if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
										&& !((entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTame0.m_21830_(_tamOwn0))
												|| (entity instanceof TamableAnimal _tamIsTame1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTame1.m_21830_(_tamOwn1)))
										&& !new Object() {
											// Server players are checked directly. On the client
											// the player-info lookup may return null, which counts
											// as not creative, and any non-player returns false.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator) && !(new Object() {
											// Same test as above for spectator mode, with the same
											// null and non-player handling.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
									// Damage applies when the caster's guild name is "NONE" or
									// empty, or when it differs from the target's. A target
									// without the capability is compared against a default
									// PlayerVariables.
									if ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name.equals("NONE")
											|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name.equals("")
											|| !(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name
													.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))))) {
										// The amount is ceil(0.4·Strength + 0.8·Intelligence +
										// 0.7·level) + 10, with level read from the caster's
										// persistent data. For example, Strength 10, Intelligence
										// 20 and level 5 give ceil(23.5) + 10 = 34.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity, entity),
												(float) (Math
														.ceil(0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength + 0.8
																* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
																+ 0.7 * entity.getPersistentData().m_128459_("level"))
														+ 10));
										entityiterator.m_20254_(3);
									}
								}
							}
						}
					}
				});
			}
		} else {
			// An entity other than a player, or a player on the client side, that lacks mana does
			// nothing at all.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
