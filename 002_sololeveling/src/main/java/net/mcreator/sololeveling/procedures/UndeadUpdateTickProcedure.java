/*
 * Runs one attack step for an undead mob on each call. It counts down a skill_cooldown number in
 * the entity's persistent data. Once that number reaches zero while the mob has a living target,
 * the mob turns to face the target. If the target is within 4 blocks horizontally, one of three
 * attack animations is picked at random and SlashAttackProcedure is queued with a delay of 15. The
 * cooldown is then reset to a random 25 to 45, whether or not an attack fired.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.UndeadEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class UndeadUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Only positive values count down, one per call, so a value of 3 reaches 0 on the third
		// call.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round((entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		// A negative cooldown is neither decremented above nor matched here, so it keeps this
		// branch shut.
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && entity.m_6084_()) {
				// Only X and Z are used, so height is ignored: dx 3 and dz 4 give 5, which is out
				// of range even at equal height.
				distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2));
				// Both bounds are inclusive, so ran is 1, 2 or 3 and exactly one branch below
				// matches.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// Beyond 4 blocks the mob still turns toward the target, but no animation or slash
				// is queued.
				if (distance <= 4.0) {
					if (ran == 1.0) {
						if (entity instanceof UndeadEntity _datEntSetS)
							_datEntSetS.setAnimation("attack1");
						SoloLevelingMod.queueServerWork(15, () -> {
							SlashAttackProcedure.execute(world, entity);
						});
					}
					if (ran == 2.0) {
						if (entity instanceof UndeadEntity _datEntSetS)
							_datEntSetS.setAnimation("attack2");
						SoloLevelingMod.queueServerWork(15, () -> {
							SlashAttackProcedure.execute(world, entity);
						});
					}
					if (ran == 3.0) {
						if (entity instanceof UndeadEntity _datEntSetS)
							_datEntSetS.setAnimation("attack3");
						SoloLevelingMod.queueServerWork(15, () -> {
							SlashAttackProcedure.execute(world, entity);
						});
					}
				}
				// The reset also runs when the target was out of range, so a distant mob waits 25
				// to 45 more calls before checking again.
				entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 25, 45));
			}
		}
	}
}
