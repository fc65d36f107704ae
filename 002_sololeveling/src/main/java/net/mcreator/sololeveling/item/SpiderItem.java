/*
 * Sword item with default properties, whose anonymous Tier returns fixed constants. SwordItem is
 * given damage modifier 3 and speed modifier -2.2.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SpiderItem extends SwordItem {
	public SpiderItem() {
		// Tier values here are 250, 4, 2, 2 and 10 from the five numeric methods, with m_43927_ as
		// the ingredient.
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.2f, new Item.Properties());
	}
}
