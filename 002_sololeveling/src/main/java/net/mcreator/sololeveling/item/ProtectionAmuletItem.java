/*
 * Plain single-item stack with rare rarity and no behaviour of its own.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ProtectionAmuletItem extends Item {
	public ProtectionAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
