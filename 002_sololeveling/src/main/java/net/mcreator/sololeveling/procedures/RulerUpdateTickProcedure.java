/*
 * Drives an attack cycle on each update while the entity passes m_6084_. A stored skill_cooldown
 * counts down by one per call. At zero, with a target present, the entity faces the target, gets
 * the attack animation, runs RulersAuthorityProcedure and draws a new cooldown.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.RulerEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RulerUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				// Math.round keeps the counter whole: a cooldown of 2.5 goes 2, 1, 0. The zero
				// check below can fire in the same call that reaches zero.
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)) {
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 2));
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
				if (entity instanceof RulerEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof RulerEntity _datEntSetS)
					_datEntSetS.setAnimation("attack");
				RulersAuthorityProcedure.execute(world, entity);
				// The new cooldown is drawn with bounds 45 and 80, so the next attack waits at
				// least 45 calls.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 45, 80));
			}
		}
	}
}
