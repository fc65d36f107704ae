/*
 * Raises the entity's persistent trader_price by one with no upper bound. A missing value reads as
 * 0, so the first call stores 1.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class TraderRaisePriceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("trader_price", (entity.getPersistentData().m_128459_("trader_price") + 1));
	}
}
