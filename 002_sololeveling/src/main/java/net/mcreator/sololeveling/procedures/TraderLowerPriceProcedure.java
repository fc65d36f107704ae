/*
 * Lowers the entity's persistent trader_price by one but only while it is above zero, so a missing
 * value reads as 0 and nothing is written.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class TraderLowerPriceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The price never goes below 0.
		if (entity.getPersistentData().m_128459_("trader_price") > 0) {
			entity.getPersistentData().m_128347_("trader_price", (entity.getPersistentData().m_128459_("trader_price") - 1));
		}
	}
}
