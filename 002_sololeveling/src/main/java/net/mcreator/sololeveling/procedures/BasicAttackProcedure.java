/*
 * Runs one melee strike for a user whose shared attack cooldown is zero. It first starts that
 * cooldown, then picks at most one limb: right leg, then left leg while sneaking, otherwise right
 * hand, then left hand. A limb is eligible when its own cooldown is zero and its disabled flag is
 * false. The chosen branch stores and syncs a limb cooldown in the player-variables capability,
 * adds stamina and plays a sound. It also queues delayed server work that spawns particles and
 * damages and knocks back entities in front of the user. Finally it pushes the user forward and
 * plays or broadcasts an animation named from weapon, look direction and side.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the strike logic; all per-player state lives in the
 * SoloLevelingModVariables player capability, which is read and written through the user entity.
 */
public class BasicAttackProcedure {
	/**
	 * entity is used only as an argument to ApplyWeaponEffectProcedure on sword hits; every
	 * position, cooldown, sound and animation comes from user.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity user) {
		// Both entities are required; a null in either leaves cooldowns and world untouched.
		if (entity == null || user == null)
			return;
		// Scales limb cooldowns by Agility; recomputed on every call before any branch reads it.
		double multiplicator = 0;
		// Filled in order: direction from the look pitch, then weapon and side by the chosen limb
		// branch; together they form the animation key.
		String direction = "";
		// Stays empty when no limb branch is taken, which later skips the push and the animation
		// entirely.
		String weapon = "";
		String side = "";
		// Everything below is gated on the shared attack cooldown reaching exactly zero; orElse
		// supplies a fresh PlayerVariables when the capability is absent, so the read never fails.
		if (((user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).attack_cd) == 0) {
			{
				// The shared cooldown is set before any limb is chosen, so a call where every limb
				// is unavailable still consumes the attack window.
				double _setval = 4;
				user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attack_cd = _setval;
					capability.syncPlayerVariables(user);
				});
			}
			direction = "";
			// Only the vertical look component decides the variant: for example y = 0.5 gives
			// "up_", y = -0.5 gives "down_", and anything from -0.3 to 0.3 inclusive leaves it
			// empty for a level strike.
			if ((0.3 < user.getLookAngle().y)) {
				direction = "up_";
			} else if ((-0.3 > user.getLookAngle().y)) {
				direction = "down_";
			}
			// Cooldown factor 60 / (60 + Agility): with Agility 0 it is 1, and higher Agility
			// makes it smaller, shortening every limb cooldown computed below.
			multiplicator = 60 / (60 + (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility);
			// Sneaking selects kicks and standing selects punches or swings; within each pair the
			// right limb wins whenever it is eligible, so the left is used only while the right is
			// cooling down or disabled.
			if (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).right_leg_cd == 0
					&& !(user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg && user.isShiftKeyDown()) {
				// Limb cooldown is 4 + (10 + stamina / 10) * multiplicator; for example stamina 50
				// with multiplicator 1 gives 4 + 15 = 19.
				double _setval = 4 + (10 + (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina / 10) * multiplicator;
				user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg_cd = _setval;
					capability.syncPlayerVariables(user);
				});
				// Stamina is granted when the kick starts, before any target is checked, and kicks
				// grant 1.2 against 1 for hand strikes.
				IncreaseStaminaOnHitProcedure.execute(world, user, 1.2);
				weapon = "kick";
				side = "right";
				// On the server the sound is broadcast with no excluded player; on the client it
				// is played locally only. The point is 0.6 blocks along the look vector from
				// height 1.6, or 1.4 while sneaking.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The hit is deferred with a delay of 6 for kicks and swings and 5 for punches;
				// the lambda reads user position and look when it runs, so the strike lands where
				// the user faces then, not at the press.
				SoloLevelingMod.queueServerWork(6, () -> {
					// Impact particle one block ahead and 0.3 to the side. The side offset
					// (-look.z, +look.x) gives -0.3 on x for a user facing +z, and the left-leg
					// branch flips both signs to mirror it.
					AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 1 + (-1 * (user.getLookAngle().z)) * 0.3, user.getY() + 0.4 + (user.getLookAngle().y) * 1,
							user.getZ() + (user.getLookAngle().z) * 1 + (user.getLookAngle().x) * 0.3, true, true, true, false, 0, 20, 0, 70, 255, 255, 1, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360),
							Mth.nextDouble(RandomSource.create(), 0.5, 0.9), 2.5, (user.getLookAngle().x) * 0.5, (user.getLookAngle().y) * 0.5, (user.getLookAngle().z) * 0.5, 0, "", "impact");
					{
						// Same point used for the sound, so the hit volume sits just in front of
						// the user's upper body.
						Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
						// Collects every entity whose box touches a cube of half-size 1.75 around
						// the center, sorted nearest first so damage is applied in distance order.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// The accept-all predicate above leaves all target filtering to
							// BasicAttackConditionProcedure, evaluated per candidate.
							if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
								// Kicks deal twice the attack strength as physical damage;
								// getHolderOrThrow throws if the solo_leveling:physical damage
								// type is not registered.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user),
										(float) (ReturnAttackStrengthProcedure.execute(user) * 2));
								// Knockback strength differs by attack: 0.8 for kicks, 0.5 for
								// punches, 0.3 for sword swings.
								KnockbackProcedure.execute(entityiterator, user, 0.8);
							}
						}
					}
				});
			} else if (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).left_leg_cd == 0
					&& !(user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg && user.isShiftKeyDown()) {
				// Left-leg cooldown uses the same formula as the right leg but writes only
				// left_leg_cd, so the two legs cool down independently.
				double _setval = 4 + (10 + (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina / 10) * multiplicator;
				user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg_cd = _setval;
					capability.syncPlayerVariables(user);
				});
				IncreaseStaminaOnHitProcedure.execute(world, user, 1.2);
				weapon = "kick";
				side = "left";
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				SoloLevelingMod.queueServerWork(6, () -> {
					// Mirror of the right-kick particle: the side offset is (+look.z, -look.x),
					// placing the impact on the opposite side.
					AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 1 + (user.getLookAngle().z) * 0.3, user.getY() + 0.4 + (user.getLookAngle().y) * 1,
							user.getZ() + (user.getLookAngle().z) * 1 + (-1 * (user.getLookAngle().x)) * 0.3, true, true, true, false, 0, 20, 0, 70, 255, 255, 1, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360),
							Mth.nextDouble(RandomSource.create(), 0.5, 0.9), 2.5, (user.getLookAngle().x) * 0.5, (user.getLookAngle().y) * 0.5, (user.getLookAngle().z) * 0.5, 0, "", "impact");
					{
						Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user),
										(float) (ReturnAttackStrengthProcedure.execute(user) * 2));
								KnockbackProcedure.execute(entityiterator, user, 0.8);
							}
						}
					}
				});
			} else if (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).right_hand_cd == 0
					&& !(user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_arm && !user.isShiftKeyDown()) {
				// Hand strikes require not sneaking, so a sneaking user with both legs unavailable
				// gets no strike even if the hands are ready.
				double _setval = 4 + (10 + (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina / 10) * multiplicator;
				user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_hand_cd = _setval;
					capability.syncPlayerVariables(user);
				});
				IncreaseStaminaOnHitProcedure.execute(world, user, 1);
				// Compares the main-hand item to the empty stack's item, so any held item, weapon
				// or not, takes the sword path.
				if ((user instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
					weapon = "fist";
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// Punch hits use a shorter delay, put particles one block higher than kicks,
					// and search a smaller cube of half-size 1.
					SoloLevelingMod.queueServerWork(5, () -> {
						AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 1 + (-1 * (user.getLookAngle().z)) * 0.3, user.getY() + 1 + (user.getLookAngle().y) * 1,
								user.getZ() + (user.getLookAngle().z) * 1 + (user.getLookAngle().x) * 0.3, true, true, true, false, 0, 20, 0, 70, 255, 255, 1, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360),
								Mth.nextDouble(RandomSource.create(), 0.5, 0.9), 2.5, (user.getLookAngle().x) * 0.5, (user.getLookAngle().y) * 0.5, (user.getLookAngle().z) * 0.5, 0, "", "impact");
						{
							Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user),
											(float) (ReturnAttackStrengthProcedure.execute(user) * 1));
									KnockbackProcedure.execute(entityiterator, user, 0.5);
								}
							}
						}
					});
				} else {
					// Any non-empty hand is treated as a sword for sound, particle, damage formula
					// and animation key.
					weapon = "sword";
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					{
						// Only sword swings set block_cd, to 10; punches and kicks leave it
						// unchanged.
						double _setval2 = 10;
						user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.block_cd = _setval2;
							capability.syncPlayerVariables(user);
						});
					}
					SoloLevelingMod.queueServerWork(6, () -> {
						// Slash particle is placed two blocks ahead at height 1 and moves along
						// the look vector, with the vertical component damped to 0.8.
						AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 2, user.getY() + 1 + (user.getLookAngle().y) * 1, user.getZ() + (user.getLookAngle().z) * 2, true, true, true, false, 0, 0, 0,
								255, 255, 255, 2, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360), Mth.nextDouble(RandomSource.create(), 0.8, 2), 2.5, (user.getLookAngle().x) * 1, (user.getLookAngle().y) * 0.8,
								(user.getLookAngle().z) * 1, 0, "", "slash1");
						{
							Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
									// The weapon effect is applied before damage, using the
									// main-hand stack as it is when the delayed task runs.
									ApplyWeaponEffectProcedure.execute(world, entity, entityiterator, user, user instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
									// Damage is attackStrength + (weaponDamage + 4) * (1 +
									// Strength * 0.01); for example 5 + (6 + 4) * (1 + 50 * 0.01)
									// = 5 + 10 * 1.5 = 20.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user), (float) ((ReturnAttackStrengthProcedure
											.execute(user) + (ReturnMainHandWeaponDamageProcedure.execute(user) + 4) * (((user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) * 0.01 + 1)) * 1));
									KnockbackProcedure.execute(entityiterator, user, 0.3);
								}
							}
						}
					});
				}
				// Side is set after either hand path, so punches and swings with the right hand
				// both produce keys ending in "right".
				side = "right";
			} else if (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).left_hand_cd == 0
					&& !(user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_arm && !user.isShiftKeyDown()) {
				double _setval = 4 + (10 + (user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina / 10) * multiplicator;
				user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_hand_cd = _setval;
					capability.syncPlayerVariables(user);
				});
				IncreaseStaminaOnHitProcedure.execute(world, user, 1);
				// Same empty check as the right hand, applied to the offhand stack.
				if ((user instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
					weapon = "fist";
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					SoloLevelingMod.queueServerWork(5, () -> {
						// Left punch particle uses the mirrored side offset (+look.z, -look.x),
						// like the left kick.
						AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 1 + (user.getLookAngle().z) * 0.3, user.getY() + 1 + (user.getLookAngle().y) * 1,
								user.getZ() + (user.getLookAngle().z) * 1 + (-1 * (user.getLookAngle().x)) * 0.3, true, true, true, false, 0, 20, 0, 70, 255, 255, 1, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360),
								Mth.nextDouble(RandomSource.create(), 0.5, 0.9), 2.5, (user.getLookAngle().x) * 0.5, (user.getLookAngle().y) * 0.5, (user.getLookAngle().z) * 0.5, 0, "", "impact");
						{
							Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
									// Left punch damage matches the right punch: plain attack
									// strength.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user),
											(float) (ReturnAttackStrengthProcedure.execute(user) * 1));
									KnockbackProcedure.execute(entityiterator, user, 0.5);
								}
							}
						}
					});
				} else {
					// Offhand sword path mirrors the main-hand one, including the block_cd write.
					weapon = "sword";
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					{
						double _setval2 = 10;
						user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.block_cd = _setval2;
							capability.syncPlayerVariables(user);
						});
					}
					SoloLevelingMod.queueServerWork(6, () -> {
						AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 2, user.getY() + 1 + (user.getLookAngle().y) * 1, user.getZ() + (user.getLookAngle().z) * 2, true, true, true, false, 0, 0, 0,
								255, 255, 255, 2, 0, 255, Mth.nextDouble(RandomSource.create(), 0, 360), Mth.nextDouble(RandomSource.create(), 0.8, 2), 2.5, (user.getLookAngle().x) * 1, (user.getLookAngle().y) * 0.8,
								(user.getLookAngle().z) * 1, 0, "", "slash1");
						{
							Vec3 _center = new Vec3(user.getX() + (user.getLookAngle().x) * 0.6, user.getY() + (user.getLookAngle().y) * 0.6 + (user.isShiftKeyDown() ? 1.4 : 1.6), user.getZ() + (user.getLookAngle().z) * 0.6);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((BasicAttackConditionProcedure.execute(world, entityiterator, user))) {
									// Passes the offhand stack, so weapon effects come from the
									// item actually swung.
									ApplyWeaponEffectProcedure.execute(world, entity, entityiterator, user, user instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
									// Same damage formula as the main-hand swing, but the weapon
									// term comes from the offhand.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:physical"))), user), (float) ((ReturnAttackStrengthProcedure
											.execute(user) + (ReturnOffhandWeaponDamageProcedure.execute(user) + 4) * (((user.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) * 0.01 + 1)) * 1));
									KnockbackProcedure.execute(entityiterator, user, 0.3);
								}
							}
						}
					});
				}
				// Completes the key for left-hand strikes.
				side = "left";
			}
			// Only a downward punch cracks the ground: a decal 2.3 blocks ahead, just above the
			// user's feet at y + 0.01, shifted 0.3 to the left side. Kicks and swings never
			// produce it.
			if ((weapon.equals("fist") && direction.equals("down_"))) {
				AddParticleProcedure.execute(world, user.getX() + (user.getLookAngle().x) * 2.3 + (user.getLookAngle().z) * 0.3, user.getY() + 0.01, user.getZ() + (user.getLookAngle().z) * 2.3 + (-1 * (user.getLookAngle().x)) * 0.3,
						false, true, false, false, 0, 0, 0, 255, 255, 255, 0, 90, 255, Mth.nextDouble(RandomSource.create(), 0, 360), Mth.nextDouble(RandomSource.create(), 1.2, 3), 25, 0, 0, 0, 0, "", "crack2");
			}
			// Weapon is non-empty exactly when a limb branch ran, so the push and animation follow
			// only real strikes.
			if (!weapon.isEmpty()) {
				// Small lunge of 0.3 along the full look vector, including its vertical component.
				user.push((user.getLookAngle().x) * 0.3, (user.getLookAngle().y) * 0.3, (user.getLookAngle().z) * 0.3);
				// The client plays the animation directly; the key joins weapon, an underscore,
				// direction and side, giving "kick_left" for a level kick or "fist_down_right" for
				// a downward right punch.
				if (world.isClientSide()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) user, weapon + "_" + direction + side, true);
				}
				// The server copies the same key to clients, identified by the user's entity id,
				// so other players see the strike.
				if (!world.isClientSide() && user instanceof Player) {
					if (world instanceof ServerLevel _level) {
						// send the animation to every connected client
						List<Connection> _connections = _level.getServer().getConnection().getConnections();
						// Holds the connection list's lock while iterating so the loop does not
						// see a concurrent change by code that takes the same lock.
						synchronized (_connections) {
							for (Connection _con : _connections) {
								// Skips in-memory connections and closed ones; every other
								// connected client is sent the message, including the user's own
								// remote client.
								if (!_con.isMemoryConnection() && _con.isConnected()) {
									SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.literal(weapon + "_" + direction + side), user.getId(), true), _con,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
