/*
 * Lets a player feed old keys to the giant. When the source entity's stack is OLD_KEY, the
 * target's DATA_keys count goes up by one and 1 is taken from that stack.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MonarchOfGiantsRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source is given the empty stack constant, whose item never equals OLD_KEY,
		// so nothing happens.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == SoloLevelingModItems.OLD_KEY.get()) {
			if (entity instanceof MonarchOfGiantsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(MonarchOfGiantsEntity.DATA_keys, (int) ((entity instanceof MonarchOfGiantsEntity _datEntI ? _datEntI.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_keys) : 0) + 1));
			((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41774_(1);
		}
	}
}
