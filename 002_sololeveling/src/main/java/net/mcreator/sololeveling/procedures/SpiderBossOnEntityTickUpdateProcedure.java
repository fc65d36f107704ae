/*
 * Runs an attack timer for the spider boss. skill_cooldown in persistent data counts down by one
 * per call. When it reads zero and the mob has an m_5448_ target, the boss plays its "attack"
 * animation, SpiderWebProcedure is queued 15 ticks later, and the cooldown goes back to 100.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpiderBossOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
			// Math.round keeps the stored value whole, so the == 0 test below can match even if
			// the starting value was fractional.
			entity.getPersistentData().m_128347_("skill_cooldown", (Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1)));
		}
		if (entity.getPersistentData().m_128459_("skill_cooldown") == 0 && (entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			if (entity instanceof SpiderBossEntity) {
				((SpiderBossEntity) entity).setAnimation("attack");
			}
			SoloLevelingMod.queueServerWork(15, () -> {
				// The target is checked again after the delay because it may be gone by then. Only
				// the facing step depends on it, and the web is cast either way.
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
					if (entity instanceof Mob _ent)
						_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
				}
				SpiderWebProcedure.execute(world, entity);
			});
			// The reset happens at once rather than inside the queued task. Counting down from 100
			// then lets the attack fire once every 100 calls.
			entity.getPersistentData().m_128347_("skill_cooldown", 100);
		}
	}
}
