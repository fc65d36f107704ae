/*
 * Runs an earth skill that costs 30 mana, read from and written to the caster's player-variables
 * capability. With enough mana it plays the "earth_coffin" animation locally and sends it to the
 * other connections, spends the mana, and stores a cooldown of 120. It then searches near a point
 * 10 blocks along the caster's look direction and takes the nearest entity that passes every
 * filter. That one entity gets 15 queued hits, two ticks apart. Each hit applies PARALYZE, spawns
 * particles and deals magic damage. With too little mana, a player gets a "Low Mana!" message
 * instead.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraftforge.network.NetworkDirection;

public class EarthCoffinProcedure {
	/**
	 * Both branches need a non-null entity, so a null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// Running delay in ticks for the queued hits; it grows by 2 for each hit.
		double wait = 0;
		// Latch that is set by the first entity passing every filter; because the list is sorted,
		// only the nearest eligible entity is ever hit.
		boolean target = false;
		// The orElse fallback is a fresh PlayerVariables, so an entity without the capability is
		// judged by that object's default mana.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana >= 30) {
			if (world.m_5776_()) {
				// Only the branch where world.m_5776_() is true plays the animation here; the
				// other branch sends packets to the connections.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("earth_coffin"), true);
			}
			// broadcast the animation to every remote client
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _cnlst = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_cnlst) {
					for (Connection connection : _cnlst)
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Each connection that passes the two checks gets its own message
							// carrying the animation name, entity.m_19879_() and true.
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("earth_coffin"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
				}
			}
			{
				// The new value is computed before ifPresent runs. The mana >= 30 check keeps it
				// from going below zero, for example 45 becomes 15.
				double _setval = entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana - 30;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					// Syncing right after the write lets other sides see the reduced mana.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				// The key is "cooldown" plus skill + 1 formatted with "##", so skill 2 writes
				// "cooldown3" = 120. Without the capability, the write lands on the throwaway
				// fallback object.
				_ent.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_slots.m_41784_()
						.m_128347_("cooldown" + new DecimalFormat("##").format(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill + 1), 120);
			}
			{
				// search around a point 10 blocks ahead of the caster's eyes
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 10, (entity.m_20186_() + 1.6) + entity.m_20154_().f_82480_ * 10, entity.m_20189_() + entity.m_20154_().f_82481_ * 10);
				// The box reaches 10 blocks each way from the center. Sorting by squared distance
				// to the center makes the latch at the guild check choose the closest entity.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if (!(entityiterator instanceof ItemEntity)) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								// Skips tamable animals that treat the caster as their owner, and
								// in the next check the caster's own owner when the caster is
								// tamable.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
									if (!(entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
										if (!(new Object() {
											// Server players are judged by their server-side game
											// mode. Where m_5776_() holds, players are looked up
											// by profile id, and a failed lookup counts as not
											// creative. Any other entity returns false.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
											if (!(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
																.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))) {
												// Skips a tamed target that has the same non-null
												// owner as a tamable caster. For a caster that isn't
												// tamable, the left side is null while the target's
												// owner must be non-null, so this never skips.
												if (!(entityiterator instanceof TamableAnimal _tamEnt
														&& _tamEnt.m_21824_() && _tamEnt.m_269323_() != null && (entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_269323_() : null) == (entityiterator instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_269323_() : null))) {
													// skip members of the caster's own guild
													if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals("NONE")
															|| entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals("")
															|| !entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals(
																	entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name))
															&& !target) {
														// Setting the latch here makes every later entity
														// fail the !target test, even if it passes all the
														// other filters.
														target = true;
														// 15 hits, one every 2 ticks
														for (int index0 = 0; index0 < 15; index0++) {
															// The delays run 2, 4, ..., 30, so the hits land
															// from tick 2 to tick 30 after the cast.
															wait = wait + 2;
															{
																final int _forHeight = (int) wait;
																final Entity _fent = entityiterator;
																// Each lambda captures the caster and this one
																// target and runs after _forHeight ticks on the
																// server work queue.
																SoloLevelingMod.queueServerWork(_forHeight, () -> {
																	// Each hit checks m_6084_() on both entities again
																	// when it runs, so it is dropped if either one fails
																	// that check by then.
																	if (entity.m_6084_() && _fent.m_6084_()) {
																		if (_fent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																			_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.PARALYZE.get(), 5, 0, false, false));
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SMALL_STONE.get()), _fent.m_20185_(), _fent.m_20186_() + (_fent.m_20206_() * 0.5), _fent.m_20189_(), 10,
																					_fent.m_20205_() * 0.4, _fent.m_20206_() * 0.7, _fent.m_20205_() * 0.4, 0.1);
																		// Damage per hit is ceil(0.2 * Intelligence + 0.2 *
																		// "level") + 3, with the caster as the source. For
																		// example, Intelligence 20 and level 7 give
																		// ceil(5.4) + 3 = 9 per hit, and 135 if all 15 land.
																		_fent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity),
																				(float) (Math.ceil(0.2 * entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Intelligence
																						+ 0.2 * entity.getPersistentData().m_128459_("level")) + 3));
																	}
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
			// "range" goes up once on every paid cast, even when no entity was hit.
			entity.getPersistentData().m_128347_("range", (entity.getPersistentData().m_128459_("range") + 1));
		} else {
			// The message is sent only from the side where m_5776_() is false, so it is not shown
			// twice.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
