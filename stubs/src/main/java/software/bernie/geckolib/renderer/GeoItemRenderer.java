// Stand-in for GeckoLib's GeoItemRenderer: draws a GeckoLib item with the model and texture its GeoModel names; each drawing runs the item's controllers once for the stack drawn, as GeckoLib animates an item when it renders it.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.AnimationTicker;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected final GeoModel<T> model;
	protected T animatable;
	private RenderType drawnRenderType;
	private List<String> drawnAnimations = List.of();

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110458_(texture);
	}

	/** renderByItem: reads the model, picks the render type, runs the item's controllers with the stack, then takes the pose of their clips. */
	@SuppressWarnings("unchecked")
	@Override
	public void m_108829_(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		animatable = (T) stack.m_41720_();
		model.getBakedModel(model.getModelResource(animatable));
		drawnRenderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, 0.0F);
		AnimationTicker.tick(animatable, false, 0.0F, DataTickets.ITEMSTACK, stack);
		drawnAnimations = AnimationTicker.playing(animatable);
	}

	public RenderType drawnRenderType() {
		return drawnRenderType;
	}

	@Override
	public String drawn() {
		if (animatable == null)
			return super.drawn();
		return getClass().getSimpleName() + ", model " + model.getClass().getSimpleName() + ", texture " + getTextureLocation(animatable) + ", animation " + (drawnAnimations.isEmpty() ? "none" : String.join(" ", drawnAnimations));
	}
}
