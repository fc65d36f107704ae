/*
 * Runs on each update of a shaman entity while it is alive, counting down the skill_cooldown value
 * in its persistent data. At zero with a target, it faces the target, sets a cooldown of 60 to 80
 * updates, plays the cast animation and briefly roots itself. Eight ticks later the queued work
 * re-aims and hands off to ShamanFireBallProcedure.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.GoblinShamanEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GoblinShamanUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// A dead shaman neither counts down nor attacks, so its stored cooldown stays where it
		// was.
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
				if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
					// The cooldown is set before the delayed cast so that the zero check fails on
					// the following updates.
					entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 60, 80));
					if (entity instanceof GoblinShamanEntity animatable)
						animatable.setAnimation("attack_magic");
					// Hold the shaman in place while the cast animation plays
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 255, false, false));
					SoloLevelingMod.queueServerWork(8, () -> {
						// The fireball is cast only if a target still exists after the eight-tick
						// delay. If the target is lost, the cooldown is spent with no attack.
						if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							ShamanFireBallProcedure.execute(world, entity);
						}
					});
				}
			}
		}
	}
}
