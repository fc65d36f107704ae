/*
 * Returns false for a null entity or when its persistent data marks clearDungeon; otherwise
 * returns true.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class FollowOwnerShadowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean follow = false;
		// The clearDungeon entry is read through m_128471_.
		if ((entity.getPersistentData().m_128471_("clearDungeon"))) {
			follow = false;
		} else {
			follow = true;
		}
		return follow;
	}
}
