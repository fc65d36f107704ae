/*
 * Defines an item built with Rarity.COMMON that m_6164_ marks with the DRINK animation. When
 * m_5922_ fires, the inherited logic runs first, then
 * HealingPotionPlayerFinishesUsingItemProcedure acts on the world and entity. m_5812_ comes from a
 * second procedure applied to the entity read from the client Minecraft class.
 */
package net.mcreator.sololeveling.item;

import net.mcreator.sololeveling.procedures.HealingPotionHasItemGlowingEffectProcedure;
import net.mcreator.sololeveling.procedures.HealingPotionPlayerFinishesUsingItemProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HealingPotionItem extends Item {
	public HealingPotionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	/**
	 * Calls m_6672_ on the player with this hand and reports CONSUME with the stack in that hand;
	 * the inherited m_7203_ is never called here.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, entity.m_21120_(hand));
	}

	/**
	 * Ignores the itemstack: the answer comes only from the procedure applied to the entity in
	 * Minecraft.m_91087_().f_91074_, which is read through a client-side class.
	 */
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		Entity entity = Minecraft.m_91087_().f_91074_;
		return HealingPotionHasItemGlowingEffectProcedure.execute(entity);
	}

	/**
	 * Runs the inherited m_5922_ first and keeps its returned stack, so the procedure's effects on
	 * the world or entity do not change what is returned.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		HealingPotionPlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
