// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws an item stack with code of its own instead of the item's baked model (the game's own draws chests, shields...; items hand on theirs through their client extensions).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
	/** renderByItem (without the display context, as the stand-in draws items only in the hand). */
	public void m_108829_(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
	}

	/** What the last drawing drew, for the console. */
	public String drawn() {
		return getClass().getSimpleName();
	}
}
