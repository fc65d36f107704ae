/*
 * Axe item with uncommon rarity, whose anonymous Tier returns fixed constants. AxeItem gets damage
 * modifier 1 and speed modifier -3.2.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class LargeAxeItem extends AxeItem {
	public LargeAxeItem() {
		// Tier values here are 900, 6, 8, 3 and 10 from the five numeric methods, with m_43927_ as
		// the ingredient.
		super(new Tier() {
			public int m_6609_() {
				return 900;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 1f, -3.2f, new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}
}
