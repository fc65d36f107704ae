/*
 * Fires a bouncing bolt from the caster, spending 40 mana, and damages the first qualifying
 * entities it touches. execute first checks the main-hand item, the off-hand and mana, and sends a
 * short message to a player for each failed check. On success it deducts mana and sets the current
 * skill's cooldown to 150 in the skill_slots tag, under "cooldown" plus skill + 1 formatted with
 * "##" (skill 2 gives "cooldown3"). It then seeds position, velocity and a stuck flag in the
 * caster's persistent data. It queues 1200 step jobs that move the bolt, reflect it off blocks,
 * test for nearby entities and set stuck on a hit. Every pending step of any cast by this entity
 * reads and writes these same keys.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MagicShootProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// wait accumulates the fractional delay used to spread the 1200 steps over time.
		double wait = 0;
		// The main-hand item must be one of Items.f_42411_, DARK_BOW or Items.f_42717_; a
		// non-living entity is tested as ItemStack.f_41583_.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42411_
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == SoloLevelingModItems.DARK_BOW.get()
				|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42717_)))) {
			// The off-hand item must match the item of ItemStack.f_41583_.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == (ItemStack.f_41583_).m_41720_()) {
				// The cast needs at least 40 mana; with exactly 40 it goes ahead and leaves 0.
				if (40 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
					{
						// The new value is computed from a read made before the write. The write
						// happens only inside ifPresent, so an entity without the capability
						// spends nothing yet still casts.
						double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 40);
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots).m_41784_())
							.m_128347_(("cooldown" + new java.text.DecimalFormat("##").format(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1))),
									150);
					// The step velocity is the m_20154_ vector divided by 20. The start point is
					// one full vector ahead of the entity, raised 1.6 in Y.
					entity.getPersistentData().m_128347_("vX", (((entity.m_20154_()).f_82479_) / 20));
					entity.getPersistentData().m_128347_("vY", (((entity.m_20154_()).f_82480_) / 20));
					entity.getPersistentData().m_128347_("vZ", (((entity.m_20154_()).f_82481_) / 20));
					entity.getPersistentData().m_128347_("pX", (entity.m_20185_() + ((entity.m_20154_()).f_82479_)));
					entity.getPersistentData().m_128347_("pY", (entity.m_20186_() + 1.6 + ((entity.m_20154_()).f_82480_)));
					entity.getPersistentData().m_128347_("pZ", (entity.m_20189_() + ((entity.m_20154_()).f_82481_)));
					// The launch sound is broadcast through m_5594_ with no excluded player when
					// m_5776_ is false; otherwise it is played through m_7785_.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// stuck is cleared before queueing. Every queued step checks it first, so
					// setting it on a hit turns all remaining steps into no-ops.
					entity.getPersistentData().m_128379_("stuck", (false));
					// The projectile advances in small steps, bouncing off blocks, until it hits a valid target
					for (int index0 = 0; index0 < 1200; index0++) {
						// The delay is (int)(wait + 1) with wait growing by 0.01, so the 1200
						// steps run from tick 1 to about tick 13, roughly 100 per tick. Ignoring
						// bounces, they cover 1200 / 20 = 60 times the length of the m_20154_
						// vector.
						wait = wait + 0.01;
						{
							int _delayframe12345 = (int) (wait + 1);
							SoloLevelingMod.queueServerWork(_delayframe12345, () -> {
								if (!(entity.getPersistentData().m_128471_("stuck"))) {
									entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
									entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
									entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
									// Slight gravity: vY drops 0.00001 per step while above -1,
									// only 0.012 over all 1200 steps.
									if (entity.getPersistentData().m_128459_("vY") > -1) {
										entity.getPersistentData().m_128347_("vY", (entity.getPersistentData().m_128459_("vY") - 0.00001));
									}
									// Check each axis on its own and reflect that velocity component when a block is ahead
									entity.getPersistentData().m_128347_("check", 0);
									// check counts 1, 2, 3 for X, Y and Z. It is stored in
									// persistent data rather than a local and is reset at the
									// start of every step.
									for (int index1 = 0; index1 < 3; index1++) {
										entity.getPersistentData().m_128347_("check", (entity.getPersistentData().m_128459_("check") + 1));
										// Each probe offsets only the current axis by its
										// velocity: with pX 10.5 and vX 0.05, check 1 tests x
										// 10.55 with the current Y and Z. If m_46859_ is false
										// there, a quieter sound plays and that velocity component
										// flips sign. The position is not moved back, so the
										// bounce takes effect from the next step.
										if (!world.m_46859_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX") * (entity.getPersistentData().m_128459_("check") == 1 ? 1 : 0),
												entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY") * (entity.getPersistentData().m_128459_("check") == 2 ? 1 : 0),
												entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ") * (entity.getPersistentData().m_128459_("check") == 3 ? 1 : 0)))) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 0.4f, 1);
												} else {
													_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 0.4f, 1, false);
												}
											}
											entity.getPersistentData().m_128347_("vX", (entity.getPersistentData().m_128459_("vX") * (entity.getPersistentData().m_128459_("check") == 1 ? -1 : 1)));
											entity.getPersistentData().m_128347_("vY", (entity.getPersistentData().m_128459_("vY") * (entity.getPersistentData().m_128459_("check") == 2 ? -1 : 1)));
											entity.getPersistentData().m_128347_("vZ", (entity.getPersistentData().m_128459_("vZ") * (entity.getPersistentData().m_128459_("check") == 3 ? -1 : 1)));
										}
									}
									// One particle marks the bolt's current position, only on a
									// ServerLevel.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123808_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 1,
												0, 0, 0, 0);
									{
										Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("pX")), (entity.getPersistentData().m_128459_("pY")), (entity.getPersistentData().m_128459_("pZ")));
										// Hit test: entities touching a box 0.15 each way from the
										// bolt, nearest first by m_20238_.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((double) 0.15), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// Skips the caster, items, orbs, the caster's pets per
											// m_21830_, and an owner of a tamable caster. Unlike a
											// targeted spell, there is no target parameter to
											// spare.
											if (entityiterator != entity) {
												if (!(entityiterator instanceof ItemEntity)) {
													if (!(entityiterator instanceof ExperienceOrb)) {
														if (!(entityiterator instanceof TamableAnimal _tamIsTamEnt && entity instanceof LivingEntity _ownerLiving
																&& _tamIsTamEnt.m_21830_(_ownerLiving))) {
															if (!(entity instanceof TamableAnimal _tamIsTamEnt && entityiterator instanceof LivingEntity _ownerLiving
																	&& _tamIsTamEnt.m_21830_(_ownerLiving))) {
																// Creative and spectator players are never hit. On a
																// client-side level the lookup goes by profile id
																// and returns false if no entry is found.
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
																	// Same guild rule: the hit proceeds when the
																	// caster's guild is NONE or empty, or differs from
																	// the entity's. Entities without the capability are
																	// compared using a default PlayerVariables.
																	if ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
																			.equals("NONE"))
																			|| (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
																					.equals(""))
																			|| !((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
																					.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
																		// The hit sound uses the same m_5776_ branch as the
																		// launch sound.
																		if (world instanceof Level _level) {
																			if (!_level.m_5776_()) {
																				_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1);
																			} else {
																				_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1, false);
																			}
																		}
																		// Damage uses DamageTypes.f_268739_ with the caster
																		// as attacker, dealing 0.3 × Intelligence + 6 with
																		// no rounding; for example, Intelligence 20 gives
																		// 12. Intelligence is read when the step runs.
																		entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), entity),
																				(float) (0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + 6));
																		// stuck is read only at the start of a step, so
																		// every entity passing the filters in this same step
																		// is still hit; later steps then do nothing.
																		entity.getPersistentData().m_128379_("stuck", (true));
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
				} else {
					// Sent only to a Player whose level's m_5776_ is false. Nothing is spent and
					// no cooldown is set.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Not enough mana!"), (true));
				}
			} else {
				// The off-hand check failed: the weapon was valid, but mana was not checked.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Empty off-hand!"), (true));
			}
		} else {
			// The main-hand item was not one of the three accepted items, so no other check ran.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not valid range weapon!"), (true));
		}
	}
}
