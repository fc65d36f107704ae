/*
 * Runs on each update of an archer entity. It counts down a skill_cooldown value kept in the
 * entity's persistent data. When that value reaches zero and the mob has a target, it faces the
 * target, starts the attack animation, briefly roots itself and rolls a new cooldown. Six ticks
 * later, work queued on the mod's server queue re-aims the archer and fires an arrow from its eyes
 * along its facing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.GoblinArcherEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GoblinArcherUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// The count only goes down while it is positive, and it is checked again in the same call.
		// A stored 1 therefore becomes 0 and fires at once.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				// The new cooldown of 35 to 50 updates is written before the shot. The next calls
				// then count down instead of starting another attack while the queued shot waits.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 35, 50));
				if (entity instanceof GoblinArcherEntity animatable)
					animatable.setAnimation("attack");
				// Hold the archer in place while the attack animation plays
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 255, false, false));
				// The lambda reads the entity and its target again when it runs, because either
				// may have changed during the six-tick delay.
				SoloLevelingMod.queueServerWork(6, () -> {
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
						// Aiming one block above the target's position tilts the facing upward,
						// and the arrow's direction below is taken from that facing.
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
					}
					// This part runs even if the target is gone by now, so the arrow then leaves
					// along whatever direction the archer already faces.
					Level projectileLevel = entity.f_19853_;
					if (!projectileLevel.m_5776_()) {
						Projectile entityToSpawn = new Object() {
							// Builds an arrow owned by the shooter with the given base damage and
							// knockback. It is called here with 5 and 1.
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 5, 1);
						// The arrow spawns at the archer's own X and Z, 0.1 below its eye height.
						entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - (0.1), entity.m_20189_());
						// Velocity comes from the archer's look vector, so the re-aim just above
						// sets the direction, with speed 1 and spread 3.
						entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) 1, 3);
						projectileLevel.m_7967_(entityToSpawn);
					}
				});
			}
		}
	}
}
