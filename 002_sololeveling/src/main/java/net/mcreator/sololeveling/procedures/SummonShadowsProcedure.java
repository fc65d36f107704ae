/*
 * Runs a shadow-army skill for the calling entity, choosing among three outcomes through two
 * checks on it: a "You need to stand on ground!" message, opening the ShadowArmyMenu screen, or
 * toggling the army. In the toggle, one scan decides the direction. If an owned shadow of a listed
 * type is found, every matched shadow is removed with a particle trail drawn back toward the
 * player. If none is found, each unlocked named shadow is spawned, plus as many orcs, ice bears,
 * soldiers and ants as the player's capability counts ask for, and nearby shadows are claimed with
 * m_21828_. Trail state lives in each shadow's persistent data under distance, vX/vY/vZ and
 * pX/pY/pZ, and lambdas queued through SoloLevelingMod.queueServerWork read and advance it later.
 * Both toggle directions first write a 300 cooldown into the player's skill_slots tag.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.IronShadowEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.ShadowArmyMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Holds one static entry point and no fields; values that outlive a call are kept in the player's
 * capability or in each shadow's persistent data.
 */
public class SummonShadowsProcedure {

	/**
	 * The x, y and z parameters are used only to build the menu's BlockPos; spawning, scanning and
	 * trails all use the entity's own coordinates. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		// One counter shared by the four count-driven loops; it is set back to 0 before the ice
		// bear, soldier and ant loops so each loop counts from zero.
		double army_outside = 0;
		double count = 0;
		// Accumulates the fractional delay for queued trail steps; it is reset to 0 for each
		// matched shadow so every trail starts at delay zero.
		double wait = 0;
		boolean summoned = false;
		boolean summoned_igris = false;
		boolean summoned_karmish = false;
		boolean summoned_bery = false;
		boolean summoned_kaisel = false;
		boolean summoned_tusk = false;
		boolean summon_iron = false;
		// When this first check on the entity fails, the call does nothing except send the
		// standing-on-ground message to a server-side player.
		if ((entity.m_20096_())) {
			// A false result from m_6144_ leads to the summon or dismiss toggle; a true result
			// opens the army menu instead.
			if (!entity.m_6144_()) {
				// The toggle flag: it stays false unless the scan below finds at least one owned
				// shadow.
				summoned = false;
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// Scans all entities in the box around the player's position widened by
				// m_82400_(50). The sort by m_20238_ does not change the result, because any
				// single match sets the flag.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd0 -> _entcnd0.m_20238_(_center))).toList()) {
					// This list includes IronShadowEntity, so an iron shadow alone counts as
					// "already out", matching the dismissal branch.
					if ((entityiterator instanceof HighOrcEntity || entityiterator instanceof KaiselEntity || entityiterator instanceof IceBearEntity || entityiterator instanceof BeryEntity
							|| entityiterator instanceof TuskEntity || entityiterator instanceof ShadowSoliderEntity || entityiterator instanceof AntEntity || entityiterator instanceof IgrisEntity
							|| entityiterator instanceof KamishEntity || entityiterator instanceof IronShadowEntity)
							&& (((entityiterator instanceof TamableAnimal _tamIs0 && entity instanceof LivingEntity _ownIs0 ? _tamIs0.m_21830_(_ownIs0) : false)))) {
						// Once set, the flag stays set. A single shadow that passes m_21830_
						// against the player sends the whole call to the dismissal branch.
						summoned = true;
					}
				}
				// put the current skill slot on cooldown
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
						.m_128347_(
								("cooldown" + new DecimalFormat("##").format(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null))
										.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
								(300));
				// Summon path. Named shadows spawn first, then the four count loops, then a final
				// sweep. The order matters because each loop's scan can claim entities spawned by
				// earlier steps, such as Bery, Kamish and Igris in the soldier loop.
				if (!summoned) {
					// Kaisel needs kaisel_arise and a level key that passes the != test against
					// the solo_leveling:dungeon key. The spawn point keeps the player's y and
					// offsets x and z by values from Mth.m_216263_ with bounds -2 and 2, so a
					// player at x 100.5 gets a block x near 98 to 102.
					if (!summoned_kaisel && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).kaisel_arise
							&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))) {
						// The spawn happens only on a ServerLevel; on any other level nothing
						// appears, but the flag below is still set.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.KAISEL.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							// m_262496_ can return null, so the random yaw is applied only to an
							// entity that was actually created.
							if (entityToSpawn != null) {
								// The random float from the world's source is scaled by 360F to
								// set the spawned entity's rotation.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summoned_kaisel = true;
					}
					// Igris has no dungeon check, unlike Kaisel and Kamish; it is claimed in the
					// soldier loop's scan or in the final sweep.
					if (!summoned_igris && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).igris_arise) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.IGRIS.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summoned_igris = true;
					}
					// Tusk is not matched by any count-loop scan, so it is claimed only in the
					// final sweep, and only while its count_down is below 20.
					if (!summoned_tusk && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).tusk_arise) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.TUSK.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summoned_tusk = true;
					}
					// The bery_arise flag spawns the BERU entity type; its BeryEntity instances
					// are matched as such by the soldier loop and the final sweep.
					if (!summoned_bery && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bery_arise) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.BERU.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summoned_bery = true;
					}
					// Kamish uses the same dungeon check as Kaisel, so neither spawns when that
					// test fails.
					if (!summoned_karmish && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).kamish_arise
							&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.KAMISH.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summoned_karmish = true;
					}
					// The iron shadow has no dungeon check and, like Tusk and Kaisel, gets no
					// trail; only the final sweep claims it.
					if (!summon_iron && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).iron_arise) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.IRON_SHADOW.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						summon_iron = true;
					}
					// Runs once per requested orc. The capability is read again on each pass and
					// compared as a double: orcs_shadows 3 gives three spawns and three scans, 2.5
					// also gives three (2.5 > 2 but not > 3), and 0 or less gives none.
					while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows > army_outside) {
						// Here the counter rises before the spawn; the soldier and ant loops raise
						// it afterward. Either way there is exactly one increment per pass.
						army_outside = army_outside + 1;
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.HIGH_ORC.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						// The scan box is rebuilt on each pass from the player's current position,
						// with 10 passed to m_82400_, a smaller reach than the 50 used for the
						// toggle test.
						Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd1 -> _entcnd1.m_20238_(_center1))).toList()) {
							// Matches high orcs whose persistent count_down is below 10 and that
							// fail the m_21824_ test. Every matching orc in range is set up, not
							// only the one just spawned.
							if (entityiterator instanceof HighOrcEntity && (entityiterator.getPersistentData().m_128459_("count_down")) < 10
									&& !(entityiterator instanceof TamableAnimal _tamIs1 && _tamIs1.m_21824_())) {
								// m_21828_ is called only when the caller is a Player; for any
								// other caller the trail data is still written.
								if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								// Straight-line distance from the player to the shadow. For
								// example, offsets of 3, 0 and 4 give 5.
								entityiterator.getPersistentData()
										.m_128347_("distance",
												(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2)
														+ Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2))));
								// Each component is the offset divided by the distance, times 0.1,
								// giving a 0.1-long step from the player toward the shadow. The 3,
								// 0, 4 example gives 0.06, 0, 0.08.
								entityiterator.getPersistentData().m_128347_("vX",
										(((entityiterator.m_20185_() - entity.m_20185_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vY",
										(((entityiterator.m_20186_() - entity.m_20186_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vZ",
										(((entityiterator.m_20189_() - entity.m_20189_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								// The trail starts at the player's position; each queued step adds
								// the v values to move it toward the shadow.
								entityiterator.getPersistentData().m_128347_("pX", (entity.m_20185_()));
								entityiterator.getPersistentData().m_128347_("pY", (entity.m_20186_()));
								entityiterator.getPersistentData().m_128347_("pZ", (entity.m_20189_()));
								// Restarting the delay here makes every shadow's trail begin
								// immediately, not after the previous shadow's trail.
								wait = 0;
								// particle trail from the player towards the shadow
								for (int index0 = 0; index0 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 10); index0++) {
									// The delay grows by 0.1 per step and is truncated to an int,
									// so about ten steps share each delay value. Adding 0.1 ten
									// times gives just under 1.0, so the tenth step still gets
									// delay 0.
									wait = wait + 0.1;
									// Each lambda reads and writes pX/pY/pZ when it runs, not when
									// it is queued, so the steps build on one another. Any later
									// write to these keys before they run changes where they draw.
									SoloLevelingMod.queueServerWork((int) wait, () -> {
										entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") + entityiterator.getPersistentData().m_128459_("vX")));
										entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") + entityiterator.getPersistentData().m_128459_("vY")));
										entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") + entityiterator.getPersistentData().m_128459_("vZ")));
										// One ParticleTypes.f_123755_ particle is sent per step at
										// the updated point, and only when the world is a
										// ServerLevel.
										if (world instanceof ServerLevel _servLevel)
											_servLevel.m_8767_(ParticleTypes.f_123755_, entityiterator.getPersistentData().m_128459_("pX"), entityiterator.getPersistentData().m_128459_("pY"),
													entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
									});
								}
							}
						}
					}
					// Counter reset so the ice bear loop counts from zero.
					army_outside = 0;
					// Runs ice_bears_arise times, using the same double comparison as the orc
					// loop.
					while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ice_bears_arise > army_outside) {
						// The increment sits outside the dungeon check, so when that check fails
						// the loop still ends after ice_bears_arise passes, spawning and tracing
						// nothing.
						army_outside = army_outside + 1;
						if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = SoloLevelingModEntities.ICE_BEAR.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							// A fresh center for each pass; the same name is reused in each loop
							// because its scope is limited to the enclosing block.
							Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd2 -> _entcnd2.m_20238_(_center1))).toList()) {
								// Same claim-and-trail setup as the orc loop, restricted to
								// IceBearEntity with count_down below 10.
								if (entityiterator instanceof IceBearEntity && (entityiterator.getPersistentData().m_128459_("count_down")) < 10
										&& !(entityiterator instanceof TamableAnimal _tamIs0 && _tamIs0.m_21824_())) {
									if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
										_toTame.m_21828_(_owner);
									entityiterator.getPersistentData()
											.m_128347_("distance",
													(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2)
															+ Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2))));
									entityiterator.getPersistentData().m_128347_("vX",
											(((entityiterator.m_20185_() - entity.m_20185_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
									entityiterator.getPersistentData().m_128347_("vY",
											(((entityiterator.m_20186_() - entity.m_20186_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
									entityiterator.getPersistentData().m_128347_("vZ",
											(((entityiterator.m_20189_() - entity.m_20189_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
									entityiterator.getPersistentData().m_128347_("pX", (entity.m_20185_()));
									entityiterator.getPersistentData().m_128347_("pY", (entity.m_20186_()));
									entityiterator.getPersistentData().m_128347_("pZ", (entity.m_20189_()));
									wait = 0;
									// Same trail as the orc loop: a 0.1 step per queued lambda
									// from the player toward the bear.
									for (int index1 = 0; index1 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 10); index1++) {
										wait = wait + 0.1;
										SoloLevelingMod.queueServerWork((int) wait, () -> {
											entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") + entityiterator.getPersistentData().m_128459_("vX")));
											entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") + entityiterator.getPersistentData().m_128459_("vY")));
											entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") + entityiterator.getPersistentData().m_128459_("vZ")));
											if (world instanceof ServerLevel _servLevel)
												_servLevel.m_8767_(ParticleTypes.f_123755_, entityiterator.getPersistentData().m_128459_("pX"), entityiterator.getPersistentData().m_128459_("pY"),
														entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
										});
									}
								}
							}
						}
					}
					// Counter reset so the soldier loop counts from zero.
					army_outside = 0;
					// Runs soliders_in_shadow times. When that count is 0, Bery, Kamish and Igris
					// get no trail here and are left to the final sweep.
					while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).soliders_in_shadow > army_outside) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.SHADOW_SOLIDER.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						// Raised after the spawn; the loop still ends after exactly
						// soliders_in_shadow passes, rounded up for fractions.
						army_outside = army_outside + 1;
						Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center1))).toList()) {
							// Soldiers match whatever their count_down is; Bery, Kamish and Igris
							// match only below 10. So named shadows spawned above get trails here,
							// and can be set up again on each pass while they still match.
							if (((entityiterator instanceof ShadowSoliderEntity)
									|| ((entityiterator instanceof BeryEntity || entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity)
											&& (entityiterator.getPersistentData().m_128459_("count_down")) < 10))
									&& !(entityiterator instanceof TamableAnimal _tamIs4 && _tamIs4.m_21824_())) {
								// Same Player-only m_21828_ call as in the other loops.
								if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								entityiterator.getPersistentData()
										.m_128347_("distance",
												(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2)
														+ Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2))));
								entityiterator.getPersistentData().m_128347_("vX",
										(((entityiterator.m_20185_() - entity.m_20185_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vY",
										(((entityiterator.m_20186_() - entity.m_20186_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vZ",
										(((entityiterator.m_20189_() - entity.m_20189_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("pX", (entity.m_20185_()));
								entityiterator.getPersistentData().m_128347_("pY", (entity.m_20186_()));
								entityiterator.getPersistentData().m_128347_("pZ", (entity.m_20189_()));
								wait = 0;
								for (int index2 = 0; index2 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 10); index2++) {
									wait = wait + 0.1;
									SoloLevelingMod.queueServerWork((int) wait, () -> {
										entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") + entityiterator.getPersistentData().m_128459_("vX")));
										entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") + entityiterator.getPersistentData().m_128459_("vY")));
										entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") + entityiterator.getPersistentData().m_128459_("vZ")));
										if (world instanceof ServerLevel _servLevel)
											_servLevel.m_8767_(ParticleTypes.f_123755_, entityiterator.getPersistentData().m_128459_("pX"), entityiterator.getPersistentData().m_128459_("pY"),
													entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
									});
								}
							}
						}
					}
					// Counter reset before the ant loop.
					army_outside = 0;
					// The scan in this loop matches AntEntity, so ants spawned here get an owner
					// and a trail right away.
					while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ant_shadows > army_outside) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.ANT.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						// One increment per pass after the spawn, so ant_shadows 2 gives two
						// spawns and two scans.
						army_outside = army_outside + 1;
						Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd4 -> _entcnd4.m_20238_(_center1))).toList()) {
							// Ants follow the orc and ice bear pattern: count_down below 10 and
							// failing m_21824_.
							if (entityiterator instanceof AntEntity && (entityiterator.getPersistentData().m_128459_("count_down")) < 10
									&& !(entityiterator instanceof TamableAnimal _tamIs0 && _tamIs0.m_21824_())) {
								if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								entityiterator.getPersistentData()
										.m_128347_("distance",
												(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2)
														+ Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2))));
								entityiterator.getPersistentData().m_128347_("vX",
										(((entityiterator.m_20185_() - entity.m_20185_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vY",
										(((entityiterator.m_20186_() - entity.m_20186_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("vZ",
										(((entityiterator.m_20189_() - entity.m_20189_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
								entityiterator.getPersistentData().m_128347_("pX", (entity.m_20185_()));
								entityiterator.getPersistentData().m_128347_("pY", (entity.m_20186_()));
								entityiterator.getPersistentData().m_128347_("pZ", (entity.m_20189_()));
								wait = 0;
								for (int index3 = 0; index3 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 10); index3++) {
									wait = wait + 0.1;
									SoloLevelingMod.queueServerWork((int) wait, () -> {
										entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") + entityiterator.getPersistentData().m_128459_("vX")));
										entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") + entityiterator.getPersistentData().m_128459_("vY")));
										entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") + entityiterator.getPersistentData().m_128459_("vZ")));
										if (world instanceof ServerLevel _servLevel)
											_servLevel.m_8767_(ParticleTypes.f_123755_, entityiterator.getPersistentData().m_128459_("pX"), entityiterator.getPersistentData().m_128459_("pY"),
													entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
									});
								}
							}
						}
					}
					// Final sweep with 10 passed to m_82400_ and no trails: it only calls
					// m_21828_. High orcs and ice bears are not in its list.
					Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd5 -> _entcnd5.m_20238_(_center1))).toList()) {
						// The sweep allows count_down up to 20, looser than the 10 used in the
						// loops. Soldiers are claimed regardless of count_down.
						if (((entityiterator instanceof ShadowSoliderEntity)
								|| ((entityiterator instanceof TuskEntity || entityiterator instanceof KaiselEntity || entityiterator instanceof BeryEntity || entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity
										|| entityiterator instanceof AntEntity || entityiterator instanceof IronShadowEntity) && (entityiterator.getPersistentData().m_128459_("count_down")) < 20))
								&& !(entityiterator instanceof TamableAnimal _tamIs1 && _tamIs1.m_21824_())) {
							// As in the loops, this runs only for a Player caller.
							if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					}
				} else {
					// shadows already out: dismiss them with a particle trail back to the player
					Vec3 _center1 = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// The dismissal radius is 50, the same as the one used for detection, so every
					// owned shadow that triggered this path is removed.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd6 -> _entcnd6.m_20238_(_center1))).toList()) {
						// Uses the same ten-type list and m_21830_ test as the toggle scan, so
						// every shadow that caused this branch within range is matched here.
						if ((entityiterator instanceof HighOrcEntity || entityiterator instanceof KaiselEntity || entityiterator instanceof IceBearEntity || entityiterator instanceof BeryEntity
								|| entityiterator instanceof TuskEntity || entityiterator instanceof ShadowSoliderEntity || entityiterator instanceof IgrisEntity || entityiterator instanceof KamishEntity
								|| entityiterator instanceof AntEntity || entityiterator instanceof IronShadowEntity)
								&& (((entityiterator instanceof TamableAnimal _tamIs2 && entity instanceof LivingEntity _ownIs0 ? _tamIs2.m_21830_(_ownIs0) : false)))) {
							// m_146870_ runs only when the shadow's level fails m_5776_. The trail
							// data below is written either way, and the queued lambdas keep using
							// this entity's persistent data afterward.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							// Distance and step vector are computed exactly as in the summon path,
							// still pointing from the player toward the shadow.
							entityiterator.getPersistentData()
									.m_128347_("distance",
											(Math.sqrt(Math.pow((entityiterator.m_20185_() - entity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - entity.m_20186_()), 2)
													+ Math.pow((entityiterator.m_20189_() - entity.m_20189_()), 2))));
							entityiterator.getPersistentData().m_128347_("vX",
									(((entityiterator.m_20185_() - entity.m_20185_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
							entityiterator.getPersistentData().m_128347_("vY",
									(((entityiterator.m_20186_() - entity.m_20186_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
							entityiterator.getPersistentData().m_128347_("vZ",
									(((entityiterator.m_20189_() - entity.m_20189_()) / (entityiterator.getPersistentData().m_128459_("distance"))) * 0.1));
							// Unlike the summon path, the trail starts at the shadow's own
							// position.
							entityiterator.getPersistentData().m_128347_("pX", (entityiterator.m_20185_()));
							entityiterator.getPersistentData().m_128347_("pY", (entityiterator.m_20186_()));
							entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.m_20189_()));
							wait = 0;
							// A distance of 5 again gives 50 steps; subtracting 0.1-long steps
							// walks the trail back to where the player stood when the call ran.
							for (int index4 = 0; index4 < (int) (entityiterator.getPersistentData().m_128459_("distance") * 10); index4++) {
								wait = wait + 0.1;
								SoloLevelingMod.queueServerWork((int) wait, () -> {
									// Subtraction reverses the direction of the step vector, so
									// the particles move from the shadow toward the player.
									entityiterator.getPersistentData().m_128347_("pX", (entityiterator.getPersistentData().m_128459_("pX") - entityiterator.getPersistentData().m_128459_("vX")));
									entityiterator.getPersistentData().m_128347_("pY", (entityiterator.getPersistentData().m_128459_("pY") - entityiterator.getPersistentData().m_128459_("vY")));
									entityiterator.getPersistentData().m_128347_("pZ", (entityiterator.getPersistentData().m_128459_("pZ") - entityiterator.getPersistentData().m_128459_("vZ")));
									if (world instanceof ServerLevel _servLevel)
										_servLevel.m_8767_(ParticleTypes.f_123755_, entityiterator.getPersistentData().m_128459_("pX"), entityiterator.getPersistentData().m_128459_("pY"),
												entityiterator.getPersistentData().m_128459_("pZ"), 1, 0, 0, 0, 0);
								});
							}
						}
					}
				}
			} else {
				// Only a ServerPlayer gets the menu; for any other entity this branch does
				// nothing.
				if (entity instanceof ServerPlayer _ent) {
					// The x, y, z parameters become the block position, which is both written into
					// the menu's buffer and passed to openScreen as extra data.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							// Fixed literal title for the menu screen.
							return Component.m_237113_("ShadowArmyMenu");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A new unpooled buffer carrying the block position is given to the
							// ShadowArmyMenuMenu constructor on the server side.
							return new ShadowArmyMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// The message goes only to a Player whose level fails m_5776_; other entities and
			// client-side calls get nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to stand on ground!"), true);
		}
	}
}
