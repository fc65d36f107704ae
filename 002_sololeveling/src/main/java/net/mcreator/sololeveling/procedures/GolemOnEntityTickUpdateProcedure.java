/*
 * When the Mob's m_5448_ returns an entity and "attack_cd" reaches 0, this calls m_7618_ toward
 * that entity and, at random, runs either GolemSlamProcedure or GolemKickProcedure right away. It
 * then sets a fixed wait of 100.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GolemOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		if (entity.m_6084_()) {
			// The countdown runs even when m_5448_ is null, so the wait keeps shrinking while the
			// mob has no m_5448_ entity.
			if (entity.getPersistentData().m_128459_("attack_cd") > 0) {
				entity.getPersistentData().m_128347_("attack_cd", Math.round((entity.getPersistentData().m_128459_("attack_cd") - 1)));
			}
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				if (entity.m_6084_() && entity.getPersistentData().m_128459_("attack_cd") == 0) {
					// The cooldown is reset before the attack runs, so the next attack needs 100
					// more decrements.
					entity.getPersistentData().m_128347_("attack_cd", 100);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mob1 ? _mob1.m_5448_() : null).m_20189_()));
					// 1 leads to the slam and 2 to the kick.
					ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (ran == 1) {
						GolemSlamProcedure.execute(world, entity);
					}
					if (ran == 2) {
						GolemKickProcedure.execute(world, entity);
					}
				}
			}
		}
	}
}
