/*
 * Calls m_6710_ with null on the entity when it is a Mob; any exception is printed and swallowed,
 * and other entities are ignored.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class NoTargetProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob) {
			try {
				((Mob) entity).m_6710_((null));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
