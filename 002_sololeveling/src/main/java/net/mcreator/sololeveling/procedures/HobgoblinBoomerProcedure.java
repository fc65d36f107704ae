/*
 * Drives a single ranged bomb attack on a cooldown. While m_6084_() is true, skill_cooldown is
 * stepped down by one. When it reaches zero and m_5448_() returns a target, the entity faces it,
 * resets the cooldown, plays throw_bomb and defers the throw through queueServerWork.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HobgoblinBoomerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				// The cooldown is reset before the deferred throw, so this path cannot queue a
				// second throw while the first one waits.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 50, 70));
				if (entity instanceof HobgoblinBomberEntity _datEntS0)
					_datEntS0.setAnimation("throw_bomb");
				SoloLevelingMod.queueServerWork(8, () -> {
					// The target is read again after the delay of 8, and if it is gone nothing is
					// thrown. The aim point is raised by 1 on m_20186_() before BombThrowProcedure
					// runs.
					if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
						BombThrowProcedure.execute(world, entity);
					}
				});
			}
		}
	}
}
