// Stand-in for Minecraft's ItemInHandLayer: draws the stacks a living entity holds, each with the renderer its item hands on (Forge's client extensions) or the game's item renderer and the item's model.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private final List<String> drawn = new ArrayList<>();

	public ItemInHandLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		drawn.clear();
		draw("main hand", entity.m_21205_(), poseStack, bufferSource, packedLight);
		draw("off hand", entity.m_21206_(), poseStack, bufferSource, packedLight);
	}

	private void draw(String hand, ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (stack.isEmpty())
			return;
		BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(stack).getCustomRenderer();
		// The game uses this renderer only when the item's baked model is marked for custom
		// rendering; here any renderer handed on is used.
		if (renderer != null) {
			// Overlay 0, where the game passes NO_OVERLAY.
			renderer.m_108829_(stack, poseStack, bufferSource, packedLight, 0);
			drawn.add(hand + " " + stack + ": " + renderer.drawn());
		} else {
			drawn.add(hand + " " + stack + ": ItemRenderer, model " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "#inventory");
		}
	}

	@Override
	public String drawn() {
		return String.join("; ", drawn);
	}
}
