/*
 * Stores a value drawn by Mth.m_216271_ between 60 and 80 under "lvl" in persistent data. It then
 * reads that value back and appends " lvl " and the value to the entity's current name.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class IgrisOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("lvl", Mth.m_216271_(RandomSource.m_216327_(), 60, 80));
		entity.m_6593_(Component.m_237113_(((entity.m_5446_().getString() + " lvl ") + entity.getPersistentData().m_128459_("lvl"))));
	}
}
