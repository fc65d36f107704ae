package net.mcreator.sololeveling.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DarkBowItem extends BowItem {
	public DarkBowItem() {
		super(new Item.Properties().m_41503_(700).m_41497_(Rarity.RARE));
	}
}
