/*
 * Shield item whose only setting is m_41503_(500) on its properties.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class IronShieldItem extends ShieldItem {
	public IronShieldItem() {
		super(new Item.Properties().m_41503_(500));
	}
}
