/*
 * On every call in a ServerLevel, this emits 50 particles around the entity, sized from its
 * m_20205_ and m_20206_. It then runs a cooldown gate: when "skill_cooldown" is 0 and the Mob's
 * m_5448_ returns an entity, it calls m_7618_ toward that entity. It also sets the "attack"
 * animation on a BossGolemEntity, queues GolemAttackProcedure at a delay of 5, and resets the
 * cooldown. Unlike the other tick routines, it has no m_6084_ check.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GolemUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The particles are centred at half of m_20206_ above m_20186_. For example, m_20205_ 2
		// and m_20206_ 4 give a centre 2 above m_20186_, spreads of 0.44, 0.4 and 0.44, and a
		// speed of 0.01.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() / 2.0F), entity.m_20189_(), 50, (entity.m_20205_() * 0.22), (entity.m_20206_() * 0.10),
					(entity.m_20205_() * 0.22), 0.01);
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20189_()));
			if (entity instanceof BossGolemEntity) {
				((BossGolemEntity) entity).setAnimation("attack");
			}
			SoloLevelingMod.queueServerWork(5, () -> {
				// GolemAttackProcedure runs after the delay without checking m_5448_ again.
				GolemAttackProcedure.execute(world, entity);
			});
			// The new cooldown, from 35 to 60, is set on this call, so it is already counting down
			// when the queued attack runs.
			entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 35, 60));
		}
	}
}
