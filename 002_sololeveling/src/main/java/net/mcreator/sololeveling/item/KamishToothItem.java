/*
 * Plain item built with m_41487_(64) and rare rarity, with no added behaviour.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class KamishToothItem extends Item {
	public KamishToothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
