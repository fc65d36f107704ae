/*
 * Runs the arise skill. When the caster has at least 50 mana, it plays the arise animation, takes
 * 20 mana, starts the skill's cooldown and aims at the block five blocks along the caster's view.
 * Every SkullEntity within ten blocks of that point gets a roll. A winning skull is replaced by
 * the entity named in its "shadow" data, or by a shadow soldier, and it updates the matching
 * counter or flag in the player variables capability. A second scan of the same box then tames
 * matching untamed shadows to the caster and stamps them with the rolled level, reading the names
 * and level left by the first scan.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class AriseProcedure {
	/**
	 * A null caster ends the call at once. Every capability read falls back to a fresh
	 * PlayerVariables, so a caster without the capability reads default values, and its writes
	 * through ifPresent do nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		Entity target = null;
		String entity_spawned = "";
		String spawned_all = "";

		// Set by any converted skull. It decides between the success pass with its message and the
		// failure message.
		boolean succes = false;
		// Holds the level of the most recently converted skull. The claim pass writes this single
		// value onto every claimed shadow, so when two skulls convert, the later one in
		// nearest-first order wins.
		double level = 0;
		if (entity == null)
			return;
		// The gate is 50 mana but the cost below is 20. With 55 mana the cast passes and leaves
		// 35, so the next cast is refused until mana is back at 50.
		if (50 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			// On the client side, the caster's own arise animation is started locally.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "arise", true);
			// On the server, an animation message carrying the caster's entity id goes to every
			// connection that is open and not in-memory. The list's lock is held while it is
			// walked.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection conn : connections) {
						if (!conn.m_129537_() && conn.m_129536_())
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("arise"), entity.m_19879_(), true), conn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Five portal-style particles with spread 0.4, 0.2, 0.4 and speed 0.2 appear at the
			// block hit by a ray from the eyes five blocks along the view. If nothing is hit, they
			// appear at the block at the ray's end. Each coordinate repeats the same ray cast.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_,
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_(),
						5, 0.4, 0.2, 0.4, 0.2);
			{
				// Mana minus 20 is written back and synced. The following statement then writes 60
				// under "cooldown" plus skill+1 in the skill_slots item tag; for example, skill 2
				// gives key "cooldown3".
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 20;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 60);
			// Built from block coordinates, so the point is the aimed block's minimum corner
			// rather than its middle.
			Vec3 center = new Vec3(
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_()),
					entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_(),
					entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
			// A zero-size box grown by 10 on each side gives a 20-block cube of all entities. They
			// are visited nearest first by squared distance, which fixes whose level ends up in
			// level.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList()) {
				// Only skulls are handled; every other entity in range is left alone here.
				if (entityiterator instanceof SkullEntity) {
					// A missing "tries" reads as 0, so a fresh skull gets attempts at tries 0, 1
					// and 2. A skull already past 2 is discarded by the outer else.
					if (entityiterator.getPersistentData().m_128459_("tries") <= 2) {
						// Reads as a 33% roll OR (name contains "igris" AND tries is exactly 2). A
						// skull named igris therefore always converts on its third attempt, while
						// any other skull depends on the roll alone.
						if (Math.random() <= 0.33 || entityiterator.m_5446_().getString().toLowerCase().contains("igris") && entityiterator.getPersistentData().m_128459_("tries") == 2) {
							// A missing or zero "level" rolls a fresh value from 1 to 10
							// inclusive; any other stored value is kept.
							if (entityiterator.getPersistentData().m_128459_("level") == 0)
								level = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							else
								level = entityiterator.getPersistentData().m_128459_("level");
							// "solider" is the fallback. Each shadow check below uses contains, so
							// one shadow string can match several branches, spawning each match
							// and leaving entity_spawned at the last one.
							entity_spawned = "solider";
							// Each shadow branch spawns its entity as MOB_SUMMONED at the skull's
							// block position and gives it a random yaw.
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("ant")) {
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.ANT.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									// Spawning can return null, so the yaw is set only when an
									// entity was created. A float in [0,1) times 360 gives 0 to
									// just under 360 degrees.
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
								{
									// Adds one to the caster's ant counter and syncs it to the
									// client.
									double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ant_shadows + 1;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ant_shadows = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Caps the ant counter at ceil(player level × 0.3). For level 7
								// the cap is ceil(2.1) = 3, so a counter going from 3 to 4 is set
								// back to 3. The ant is spawned either way.
								if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ant_shadows > (Math
										.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.3))) {
									{
										double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
												* 0.3);
										entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ant_shadows = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// The orc branch follows the same pattern, with orcs_shadows capped at
							// ceil(level × 0.3).
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("orc")) {
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.HIGH_ORC.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
								{
									double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows + 1;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.orcs_shadows = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows > (Math
										.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.3))) {
									{
										double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
												* 0.3);
										entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.orcs_shadows = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// Bears get a tighter cap of ceil(level × 0.2); for level 7 that is
							// ceil(1.4) = 2.
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("bear")) {
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.ICE_BEAR.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
								{
									double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ice_bears_arise + 1;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ice_bears_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ice_bears_arise > (Math
										.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.2))) {
									{
										double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.2);
										entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ice_bears_arise = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// Tusk, Kaisel, Igris, Beru and Kamish keep no counter. Their branch
							// only sets a per-player true flag, so repeated conversions leave it
							// true.
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("tusk")) {
								{
									boolean _setval = true;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tusk_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.TUSK.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("kaisel")) {
								{
									boolean _setval = true;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.kaisel_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.KAISEL.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("igris")) {
								{
									boolean _setval = true;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.igris_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.IGRIS.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
							// The shadow text is tested for "beru", the flag written is
							// bery_arise, and the spawned type is BERU.
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("beru")) {
								{
									boolean _setval = true;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.bery_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.BERU.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
							if (entityiterator.getPersistentData().m_128461_("shadow").toLowerCase().contains("kamish")) {
								{
									boolean _setval = true;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.kamish_arise = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity_spawned = entityiterator.getPersistentData().m_128461_("shadow").toLowerCase();
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.KAMISH.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
							}
							// The shadow soldier spawns only while entity_spawned still holds
							// "solider". That happens when no named branch matched, or when the
							// shadow text itself contains that word.
							if (entity_spawned.contains("solider")) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = SoloLevelingModEntities.SHADOW_SOLIDER.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
								}
								{
									double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).soliders_in_shadow + 1;
									entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soliders_in_shadow = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Soldier counter cap is ceil(level × 0.4); for level 7 that is
								// ceil(2.8) = 3.
								if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).soliders_in_shadow > (Math
										.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.4))) {
									{
										double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.4);
										entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.soliders_in_shadow = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// The converted skull is removed on the server side only.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							// spawned_all collects names with a trailing space, for example "ant
							// igris ". The claim pass tests it with contains, so a name such as
							// "ant" also matches inside a longer word.
							succes = true;
							spawned_all = spawned_all + entity_spawned + " ";
						} else {
							// failed attempt: count it, the skull vanishes after the third failure
							entityiterator.getPersistentData().m_128347_("tries", entityiterator.getPersistentData().m_128459_("tries") + 1);
							// Counts up from the increment above. A skull that fails at tries 2
							// reaches 3 here and is discarded, so it never gets a fourth attempt.
							if (entityiterator.getPersistentData().m_128459_("tries") == 3 && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					} else if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			// Both messages go to the caster's action bar and only on the server side.
			if (succes) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Arise Succeful!"), true);
				// Recomputes the same aimed point so the claim box matches the box the skulls were
				// taken from.
				Vec3 _center = new Vec3(
						(entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_()),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_());
				// Scans again after spawning, so the shadows created above are found along with
				// any already in range.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// Claims only untamed entities whose count_down is below 20. Each type must
					// match a spawned name, except ShadowSoliderEntity, which is claimed
					// whenever it is in range.
					if ((entityiterator instanceof HighOrcEntity && spawned_all.contains("orc") || entityiterator instanceof KaiselEntity && spawned_all.contains("kaisel")
							|| entityiterator instanceof IceBearEntity && spawned_all.contains("bear") || entityiterator instanceof ShadowSoliderEntity
							|| entityiterator instanceof BeryEntity && spawned_all.contains("beru") || entityiterator instanceof IgrisEntity && spawned_all.contains("igris")
							|| entityiterator instanceof KamishEntity && spawned_all.contains("kamish") || entityiterator instanceof TuskEntity && spawned_all.contains("tusk")
							|| entityiterator instanceof AntEntity && spawned_all.contains("ant"))
							&& !((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) && entityiterator.getPersistentData().m_128459_("count_down") < 20) {
						{
							// Taming needs both a TamableAnimal and a Player caster. A matching
							// entity of another kind skips taming but still gets the level below.
							Entity _ent = entityiterator;
							if (_ent instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_((Player) _owner);
						}
						// Writes the single rolled level as a double under "level" on each claimed
						// entity.
						entityiterator.getPersistentData().m_128347_("level", level);
						// Beru plays its kneel animation, and a task queued with a delay of 40
						// sets it back to "empty".
						if (entityiterator instanceof BeryEntity) {
							if (entityiterator instanceof BeryEntity _datEntSetA)
								_datEntSetA.setAnimation("kneel");
							SoloLevelingMod.queueServerWork(40, () -> {
								if (entityiterator instanceof BeryEntity _datEntSetS)
									_datEntSetS.setAnimation("empty");
							});
						}
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Arise Failed!"), true);
		}
	}
}
