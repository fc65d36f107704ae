// Stand-in for Minecraft's BucketItem: an empty bucket; using it fires the bucket event and, unless that is cancelled, fills it from the water the player looks at within five blocks.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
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
		Vec3 eye = player.m_20299_(1.0F);
		BlockPos pos = level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.SOURCE_ONLY, player)).m_82425_();
		// Only water fills this stub's bucket, while Minecraft's empty bucket also picks up lava.
		if (level.m_8055_(pos).m_60734_() != Blocks.WATER)
			return InteractionResultHolder.m_19098_(stack);
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		ItemStack filled = new ItemStack(Items.WATER_BUCKET);
		// A bucket is used up even when the player builds instantly, which Minecraft spares.
		stack.m_41774_(1);
		if (stack.isEmpty())
			return InteractionResultHolder.m_19090_(filled);
		player.m_150109_().m_36054_(filled);
		return InteractionResultHolder.m_19090_(stack);
	}
}
