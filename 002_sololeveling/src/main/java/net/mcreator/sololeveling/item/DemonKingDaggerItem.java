/*
 * Defines a sword built with Rarity.EPIC from an anonymous Tier (damage modifier 3, speed modifier
 * -1.8f), whose m_5812_ answer comes from DemonKingDaggerHasItemGlowingEffectProcedure.
 */
package net.mcreator.sololeveling.item;

import net.mcreator.sololeveling.procedures.DemonKingDaggerHasItemGlowingEffectProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DemonKingDaggerItem extends SwordItem {
	public DemonKingDaggerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1800;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 20;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -1.8f, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	}

	/**
	 * The itemstack argument is ignored: the result depends only on the entity read from
	 * Minecraft.m_91087_().f_91074_, so every stack of this item gets the same answer at a given
	 * moment. That read goes through the client-side Minecraft class.
	 */
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		Entity entity = Minecraft.m_91087_().f_91074_;
		return DemonKingDaggerHasItemGlowingEffectProcedure.execute(entity);
	}
}
