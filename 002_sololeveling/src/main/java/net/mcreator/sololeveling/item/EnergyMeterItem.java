/*
 * Defines an item built with Rarity.COMMON whose m_7203_ override runs the inherited m_7203_ and
 * then EnergyMeterRightclickedProcedure with the world and player.
 */
package net.mcreator.sololeveling.item;

import net.mcreator.sololeveling.procedures.EnergyMeterRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EnergyMeterItem extends Item {
	public EnergyMeterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * The superclass result is captured before the procedure runs and returned unchanged, so
	 * nothing the procedure does alters the returned holder.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		EnergyMeterRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
