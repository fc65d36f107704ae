/*
 * Fires a mana-powered magic shot that bounces off blocks and homes in on targets, for a caster
 * holding one of three accepted main-hand items with an empty off-hand. After spending 80 mana and
 * setting a skill cooldown, it stores the shot's position and velocity in the caster's persistent
 * data and queues 700 movement steps as delayed server work. Each step moves the shot and reverses
 * its velocity off solid blocks, one axis at a time. It also draws a particle and damages and
 * knocks back eligible entities in a small box. After a bounce or a hit, the step re-aims the shot
 * at the nearest target not yet hit. All steps share the caster's persistent-data keys, so a new
 * cast overwrites the values that steps still queued from an earlier cast also read.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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

public class HunterMagicShootProcedure {
	/**
	 * Entry point: entity is the caster, and all shot state is kept on it; world is used for
	 * sounds, block tests, entity searches and damage.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Running delay accumulator. Each queued step adds 0.02 and is scheduled at (int)(i + 1)
		// ticks, so about fifty steps share each tick.
		double i = 0;
		// The same main-hand item is compared against three accepted items. A non-living caster is
		// treated as holding the empty stack, so it never passes.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42411_
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DARK_BOW.get()
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42717_) {
			// Compares the off-hand item with the empty stack's item, so any held off-hand item
			// blocks the cast.
			if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// Casting needs at least 80 mana. If the capability is missing, a fresh default
				// PlayerVariables is read instead.
				if (80 <= entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana) {
					{
						// The new value is computed before ifPresent. When the capability is
						// absent, the write and sync are skipped and no mana is spent.
						double _setval = entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana - 80;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Cooldown key is "cooldown" plus skill + 1 formatted with no decimals,
						// e.g. skill 2 gives "cooldown3", which is set to 250 on the skill slots
						// stack's tag.
						ItemStack _ist = entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_slots;
						_ist.m_41784_().m_128347_(("cooldown" + new DecimalFormat("##")
								.format(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill + 1)),
								250);
					}
					// Per-step velocity is a tenth of the look vector; looking straight along +X
					// gives vX = 0.1, i.e. one block every ten steps.
					entity.getPersistentData().m_128347_("vX", (entity.m_20154_().f_82479_ / 10));
					entity.getPersistentData().m_128347_("vY", (entity.m_20154_().f_82480_ / 10));
					entity.getPersistentData().m_128347_("vZ", (entity.m_20154_().f_82481_ / 10));
					// The start point is one look-vector length ahead of a point 1.6 above the
					// caster's feet, e.g. x + 1 when looking along +X.
					entity.getPersistentData().m_128347_("pX", (entity.m_20185_() + entity.m_20154_().f_82479_));
					entity.getPersistentData().m_128347_("pY", (entity.m_20186_() + 1.6 + entity.m_20154_().f_82480_));
					entity.getPersistentData().m_128347_("pZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
					if (world instanceof Level _origLevel) {
						Level world2 = _origLevel;
						// A server plays the sound to nearby players through the level; a client
						// plays it locally.
						if (!world2.m_5776_()) {
							world2.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							world2.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Clears the hit list and flags for this cast. The homing search reads the
					// list to skip entities already struck.
					entity.getPersistentData().m_128359_("hit_targets_uuid", "");
					entity.getPersistentData().m_128379_("stuck", false);
					entity.getPersistentData().m_128379_("searching_target", false);
					// each queued step moves the projectile one velocity step further
					for (int index0 = 0; index0 < 700; index0++) {
						i = i + 0.02;
						SoloLevelingMod.queueServerWork((int) (i + 1), () -> {
							// A step does nothing while "stuck" is true. No shown code sets it to
							// true.
							if (entity.getPersistentData().m_128471_("stuck") == false) {
								entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
								entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
								entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
								// check counts 1 to 3 in the loop below, selecting which single
								// axis is tested and reversed on each pass.
								entity.getPersistentData().m_128347_("check", 0);
								// bounce off a block ahead, checking one axis at a time
								for (int index1 = 0; index1 < 3; index1++) {
									entity.getPersistentData().m_128347_("check", entity.getPersistentData().m_128459_("check") + 1);
									// Tests the block one velocity step ahead along only the
									// current axis. For check 2 that is (pX, pY + vY, pZ), and a
									// non-empty block there reverses vY alone.
									if (!world.m_46859_(BlockPos.m_274561_(
											entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX") * (entity.getPersistentData().m_128459_("check") == 1 ? 1 : 0),
											entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY") * (entity.getPersistentData().m_128459_("check") == 2 ? 1 : 0),
											entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ") * (entity.getPersistentData().m_128459_("check") == 3 ? 1 : 0)))) {
										// A bounce turns on homing, so this same step re-aims
										// toward a nearby target after the collision pass.
										entity.getPersistentData().m_128379_("searching_target", true);
										entity.getPersistentData().m_128347_("vX",
												(entity.getPersistentData().m_128459_("vX") * (entity.getPersistentData().m_128459_("check") == 1 ? -1 : 1)));
										entity.getPersistentData().m_128347_("vY",
												(entity.getPersistentData().m_128459_("vY") * (entity.getPersistentData().m_128459_("check") == 2 ? -1 : 1)));
										entity.getPersistentData().m_128347_("vZ",
												(entity.getPersistentData().m_128459_("vZ") * (entity.getPersistentData().m_128459_("check") == 3 ? -1 : 1)));
									}
								}
								// The particle is spawned only on a server level, one per step at
								// the current position.
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()), entity.getPersistentData().m_128459_("pX"),
											entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
								// damage everything the projectile touches
								{
									Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
									// Entities whose boxes touch a 0.5-radius box around the shot,
									// nearest first.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Skips the caster, item entities and experience orbs.
										if (entityiterator != entity && entityiterator instanceof ItemEntity == false && entityiterator instanceof ExperienceOrb == false) {
											// Skips the caster's own tamed animals, and targets
											// that own the caster when the caster is itself tamed.
											if (!(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _owner0 && _tamIsTamed0.m_21830_(_owner0))
													&& (!(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _owner1 && _tamIsTamed1.m_21830_(_owner1)))) {
												// Creative and spectator players are never hit.
												// Server players are checked through their game
												// mode; on a client the mode comes from the
												// connection's player info, and false is returned if
												// that entry is absent.
												if (!new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer)
															return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
														else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
																	.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
														// Entities that are not players always count as
														// neither creative nor spectator.
														return false;
													}
												}.checkGamemode(entityiterator)
														&& !new Object() {
															public boolean checkGamemode(Entity _ent) {
																if (_ent instanceof ServerPlayer _serverPlayer)
																	return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
																else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
																	return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
																			.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
																return false;
															}
														}.checkGamemode(entityiterator)
														&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
																|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
																|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals((entityiterator
																		.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
													// Appends ", " and the target's UUID string. This
													// branch does not read the list, so the same entity
													// can be struck on later steps while still inside
													// the box.
													entity.getPersistentData().m_128359_("hit_targets_uuid", (entity.getPersistentData().m_128461_("hit_targets_uuid") + (", " + entityiterator.m_20149_())));
													if (world instanceof Level _origLevel) {
														Level world2 = _origLevel;
														if (!world2.m_5776_()) {
															world2.m_5594_(null,
																	BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
																			entity.getPersistentData().m_128459_("pZ")),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1);
														} else {
															world2.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
																	entity.getPersistentData().m_128459_("pZ"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")),
																	SoundSource.NEUTRAL, 1, 1, false);
														}
													}
													// Knockback replaces the target's velocity with ten
													// times the horizontal step and five times the
													// vertical step, e.g. vX 0.1 becomes 1.0.
													entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vX") * 10), (entity.getPersistentData().m_128459_("vY") * 5),
															(entity.getPersistentData().m_128459_("vZ") * 10)));
													// Damage is 0.4 × Intelligence + 5, credited to the
													// caster; Intelligence 20 gives 13.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), entity), (float) (0.4
															* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + 5));
													// Homing after a hit is turned on one tick later, so
													// this step's search below does not run for the hit
													// alone.
													SoloLevelingMod.queueServerWork(1, () -> {
														entity.getPersistentData().m_128379_("searching_target", true);
													});
												}
											}
										}
									}
								}
								// after a bounce or hit, steer towards the nearest target not hit yet
								if (entity.getPersistentData().m_128471_("searching_target") == true) {
									{
										Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
										// The homing search uses a wider 4.5-radius box, still
										// nearest first.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator != entity && entityiterator instanceof ItemEntity == false && entityiterator instanceof ExperienceOrb == false) {
												if (!(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _owner0 && _tamIsTamed0.m_21830_(_owner0))
														&& (!(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _owner1 && _tamIsTamed1.m_21830_(_owner1)))) {
													if (!new Object() {
														public boolean checkGamemode(Entity _ent) {
															if (_ent instanceof ServerPlayer _serverPlayer)
																return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
															else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
																return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
																		.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
															return false;
														}
													}.checkGamemode(entityiterator)
															&& !new Object() {
																public boolean checkGamemode(Entity _ent) {
																	if (_ent instanceof ServerPlayer _serverPlayer)
																		return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
																	else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
																		return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
																				.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
																	return false;
																}
															}.checkGamemode(entityiterator)
															&& ((!entity.getPersistentData().m_128461_("hit_targets_uuid").contains(entityiterator.m_20149_())))
															&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
																	|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
																	|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals((entityiterator
																			.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
															&& ((entity.getPersistentData().m_128471_("searching_target") == true))) {
														// Stored as ten times the distance to the top of the
														// target (its y plus its height), so dividing an
														// offset by it gives a step about 0.1 block long.
														entity.getPersistentData().m_128347_("distance",
																(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("pX")), 2)
																		+ Math.pow((entityiterator.m_20186_() + entityiterator.m_20206_() - entity.getPersistentData().m_128459_("pY")), 2)
																		+ Math.pow((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("pZ")), 2)) * 10));
														// For a target 3 blocks along +X at the shot's
														// height, distance is 30 and vX becomes 3 / 30 =
														// 0.1.
														entity.getPersistentData().m_128347_("vX", (entityiterator.m_20185_() - entity.getPersistentData().m_128459_("pX")) / (entity.getPersistentData().m_128459_("distance")));
														// The vertical component is further halved, so the
														// shot climbs or drops toward the target more slowly
														// than it closes horizontally.
														entity.getPersistentData().m_128347_("vY",
																(entityiterator.m_20186_() + entityiterator.m_20206_() - entity.getPersistentData().m_128459_("pY"))
																		/ (entity.getPersistentData().m_128459_("distance") * 2));
														entity.getPersistentData().m_128347_("vZ", (entityiterator.m_20189_() - entity.getPersistentData().m_128459_("pZ")) / (entity.getPersistentData().m_128459_("distance")));
														entity.getPersistentData().m_128379_("searching_target", false);
													}
												}
											}
										}
									}
									// Homing is cleared whether or not a target was found, so the
									// shot keeps its course until the next bounce or hit.
									entity.getPersistentData().m_128379_("searching_target", false);
								}
							}
						});
					}
				} else {
					// Failure messages go to the action bar and are sent only from the server
					// side. The checks run in this order: weapon, off-hand, then mana.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Not enough mana!"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Empty off-hand!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not valid weapon!"), true);
		}
	}
}
