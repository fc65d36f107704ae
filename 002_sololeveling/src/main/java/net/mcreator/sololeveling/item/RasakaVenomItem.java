/*
 * Sword item with uncommon rarity, whose anonymous Tier returns fixed constants. SwordItem is
 * given damage modifier 3 and speed modifier -2.
 */
package net.mcreator.sololeveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class RasakaVenomItem extends SwordItem {
	public RasakaVenomItem() {
		// Tier values here are 500, 4, 5, 3 and 15 from the five numeric methods, with m_43927_ as
		// the ingredient.
		super(new Tier() {
			public int m_6609_() {
				return 500;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2f, new Item.Properties().m_41497_(Rarity.UNCOMMON));
	}
}
