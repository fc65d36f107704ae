/*
 * Runs the Ice Monarch's attack timer by counting down "skill_cooldown" in persistent data. Once
 * it is zero and a m_5448_ target exists, the Monarch faces the target, plays "attack_magic", and
 * after a queued delay of 20 casts one of four randomly chosen spells. Unlike the ice bear, no
 * range test gates the attack, so every chosen attack is followed by a new cooldown of 80 to 150.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IceMonarchUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		// Rounding keeps the counter whole, so 80 becomes 79, and a counter already at zero is not
		// lowered further.
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null)) {
			distance = Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_()), 2) + Math.pow((entity.m_20189_() - (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_()), 2));
			// Values 1 to 4 select FrostZone, IceStorm, FrostStorm and IceCoffin, in that order.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_()));
			if (entity instanceof IceMonarchEntity)
				((IceMonarchEntity) entity).setAnimation("empty");
			if (ran == 1) {
				if (entity instanceof IceMonarchEntity)
					((IceMonarchEntity) entity).setAnimation("attack_magic");
				SoloLevelingMod.queueServerWork(20, () -> {
					FrostZoneProcedure.execute(world, entity);
				});
			}
			if (ran == 2) {
				if (entity instanceof IceMonarchEntity)
					((IceMonarchEntity) entity).setAnimation("attack_magic");
				SoloLevelingMod.queueServerWork(20, () -> {
					IceStormProcedure.execute(world, entity);
				});
			}
			if (ran == 3) {
				if (entity instanceof IceMonarchEntity)
					((IceMonarchEntity) entity).setAnimation("attack_magic");
				SoloLevelingMod.queueServerWork(20, () -> {
					FrostStormProcedure.execute(world, entity);
				});
			}
			if (ran == 4) {
				if (entity instanceof IceMonarchEntity)
					((IceMonarchEntity) entity).setAnimation("attack_magic");
				// Only the coffin aims at the target again before casting. IceCoffinProcedure lets
				// an IceMonarchEntity cast it without spending mana.
				SoloLevelingMod.queueServerWork(20, () -> {
					if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
					IceCoffinProcedure.execute(world, entity);
				});
			}
			// The reset always follows a chosen spell, so the next attack waits at least 80
			// decrements.
			entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 80, 150));
		}
	}
}
