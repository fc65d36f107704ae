/*
 * Runs for a shadow-soldier mob on each call, choosing its attack target, keeping it near its
 * owner and keeping its stats up to date. Mobs flagged ClearDungeon hunt nearby entities that have
 * a positive level and a different owner. Other tamed mobs follow their owner, teleporting when
 * far away, and otherwise defend the owner against mobs that target them. After targeting, the
 * code steps the count_down and skill_cooldown counters, hands off to a procedure for each mob
 * type, and for tamed mobs sets a shadow texture, emits particles and updates guild, level, name,
 * combat timer and mana-paid healing from the owning player.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShadowSoliderOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// dist stays 0 and the guild_ coordinates stay at the origin when the owner is not found
		// within the 50-block box, which sends the mob to the defending branch instead of moving
		// it.
		double dist = 0;
		double guild_x = 0;
		double guild_z = 0;
		double guild_y = 0;
		if (entity.getPersistentData().m_128471_("ClearDungeon")) {
			// Searches only while the mob has no living, alive target, so a current fight is never
			// interrupted.
			if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) || !(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Collects every entity in a box reaching 32 blocks each way from the mob,
					// sorted nearest first, so the nearest candidate is examined first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("level") > 0) {
							// Re-checking the target inside the loop blocks further retargeting
							// once a live target is set, so the nearest match is the one kept.
							if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) || !(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
								// Skips entities with the same owner, including the mob itself;
								// two unowned entities also compare equal (both null) and are
								// skipped.
								if ((entityiterator instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null) != (entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.m_269323_() : null)) {
									if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
								}
							}
						}
					}
				}
			}
		} else {
			if (entity instanceof TamableAnimal _tamOwner && _tamOwner.m_21824_()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Scans a box reaching 50 blocks each way for the owner, recording the owner's
					// position and distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof TamableAnimal _tamGetOwner3 ? _tamGetOwner3.m_269323_() : null)) {
							// Horizontal distance only, so height difference is ignored. Example:
							// mob at (0, 64, 0) and owner at (12, 80, 5) give sqrt(144 + 25) = 13.
							dist = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
							guild_x = entityiterator.m_20185_();
							guild_y = entityiterator.m_20186_();
							guild_z = entityiterator.m_20189_();
						}
					}
				}
				// Kaisel and Kamish use wider distances (25 to start moving, 30 to teleport) than
				// other types (10 and 18). Example: a non-Kaisel mob 20 blocks away walks toward
				// the owner at speed 1.3, while a Kaisel at 20 stays and defends.
				if (dist > (entity instanceof KaiselEntity || entity instanceof KamishEntity ? 25 : 10)) {
					if (dist > (entity instanceof KaiselEntity || entity instanceof KamishEntity ? 30 : 18)) {
						{
							Entity _ent = entity;
							// Teleports onto the owner's exact position; the ServerPlayer branch
							// applies only if the entity itself is a player.
							_ent.m_6021_(guild_x, guild_y, guild_z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(guild_x, guild_y, guild_z, _ent.m_146908_(), _ent.m_146909_());
						}
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(guild_x, guild_y, guild_z, 1.3);
					}
				} else if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) || !(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Looks in a box reaching 16 blocks each way for mobs whose current target
						// is the owner.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// The owner must be non-null, otherwise mobs with no target would
							// match. Each match calls setTarget again with no break, so the last
							// match in nearest-first order, the farthest one, is kept.
							if ((entity instanceof TamableAnimal _tamGetOwner5 ? _tamGetOwner5.m_269323_() : null) != null
									&& (entityiterator instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null) == (entity instanceof TamableAnimal _tamGetOwner4 ? _tamGetOwner4.m_269323_() : null)) {
								if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
							}
						}
					}
				}
			}
		}
		// count_down climbs by 1 per call and holds at 20.
		if (entity.getPersistentData().m_128459_("count_down") < 20) {
			entity.getPersistentData().m_128347_("count_down", Math.round(entity.getPersistentData().m_128459_("count_down") + 1));
		}
		// These type-specific procedures run for wild and tamed mobs alike.
		if (entity instanceof TuskEntity) {
			TuskUpdateTickProcedure.execute(world, entity);
		}
		if (entity instanceof KaiselEntity) {
			KaiselOnEntityTickUpdateProcedure.execute(world, entity);
		}
		if (entity instanceof IceBearEntity) {
			IceBearUpdateTickProcedure.execute(world, entity);
		}
		if (entity instanceof BeryEntity) {
			BerrySkillsProcedure.execute(world, entity);
		}
		if (entity instanceof IgrisEntity) {
			IgrisSkillsProcedure.execute(world, entity);
		}
		if (entity instanceof KamishEntity) {
			KamishSkillsProcedure.execute(world, entity);
		}
		if (entity instanceof OrcEntity) {
			OrcUpdateTickProcedure.execute(world, entity);
		}
		if (entity instanceof HighOrcEntity) {
			HighOrcUpdateTickProcedure.execute(world, entity);
		}
		// Everything below runs only for tamed mobs.
		if (entity instanceof TamableAnimal _tamOwner && _tamOwner.m_21824_()) {
			// Six types switch to a shadow texture; other tamed types keep theirs.
			if (entity instanceof AntEntity && entity instanceof AntEntity animatable) {
				animatable.setTexture("ant_shadow");
			}
			if (entity instanceof TuskEntity && entity instanceof TuskEntity animatable) {
				animatable.setTexture("tusk_shadow");
			}
			if (entity instanceof HighOrcEntity && entity instanceof HighOrcEntity animatable) {
				animatable.setTexture("shadow");
			}
			if (entity instanceof BeryEntity && entity instanceof BeryEntity animatable) {
				animatable.setTexture("bery_shadow");
			}
			if (entity instanceof IgrisEntity && entity instanceof IgrisEntity animatable) {
				animatable.setTexture("dark_igris");
			}
			if (entity instanceof KamishEntity && entity instanceof KamishEntity animatable) {
				animatable.setTexture("kamish");
			}
			// Particles are centred at half height and scale with the hitbox: count is ceil(width
			// × height × 0.4), so 0.6 × 1.8 gives ceil(0.432) = 1, spread over 0.4 of the width
			// and height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) Math.ceil(entity.m_20205_() * entity.m_20206_() * 0.4), entity.m_20205_() * 0.4, entity.m_20206_() * 0.4,
						entity.m_20205_() * 0.4, 0.01);
			// Iterates a copy of the player list and acts only for the player that owns this mob.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)) {
					// Copies the owner's guild name into the mob's persistent data on every call.
					entity.getPersistentData()
							.m_128359_("guild", (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name);
					// Any living target, alive or not, resets the owner's in_combat timer to 200.
					if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) {
						double _setval = 200;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.in_combat = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Heals 1 health when the rounded health is below the rounded max minus 1, the
					// mob is alive and the owner has over 40 mana, and charges the owner 4 mana.
					// Example: with max 20, health 18.4 rounds to 18, which is below 19, so health
					// becomes 19.4; at 18.6 it rounds to 19 and no heal happens.
					if (Math.round(entity instanceof LivingEntity _livEntHealth ? _livEntHealth.m_21223_() : -1) < Math.round((entity instanceof LivingEntity _livEntMax ? _livEntMax.m_21233_() : -1) - 1)
							&& entity.m_6084_() && (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana > 40) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEntCurrent ? _livEntCurrent.m_21223_() : -1) + 1));
						double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 4;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Level is ceil(owner level × 0.75), times 1.5 under Monarch Domain. Example:
					// owner level 10 gives ceil(7.5) = 8, or ceil(11.25) = 12 with the effect.
					entity.getPersistentData()
							.m_128347_("level",
									Math.ceil((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level * 0.75
											* ((entityiterator instanceof LivingEntity _livEntEffect && _livEntEffect.m_21023_(SoloLevelingModMobEffects.MONARCH_DOMAIN.get())) ? 1.5 : 1)));
					// The "##" pattern prints the level as a whole number with no decimals.
					entity.m_6593_(Component.m_237113_("Shadow Solider lvl " + (new DecimalFormat("##")).format(entity.getPersistentData().m_128459_("level"))));
				}
			}
		}
		// skill_cooldown counts down by 1 per call while it is positive.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
	}
}
