// Stand-in for Minecraft's BucketItem: an empty bucket; using it fires the bucket event, and the flat world has no water to fill it from.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class BucketItem extends Item {
	public BucketItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, stack, level)))
			return InteractionResultHolder.m_19100_(stack);
		return InteractionResultHolder.m_19098_(stack);
	}
}
