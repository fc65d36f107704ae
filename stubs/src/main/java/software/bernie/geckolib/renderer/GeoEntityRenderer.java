// Stand-in for GeckoLib's GeoEntityRenderer: draws a GeckoLib entity with the model and texture its GeoModel names, scaled by scaleWidth/scaleHeight, in the pose of the clips its controllers play.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.AnimationTicker;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;
	private RenderType drawnRenderType;
	private List<String> drawnAnimations = List.of();

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110458_(texture);
	}

	/** Called before the model is drawn; where renderers set the scale. */
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** render: reads the model, picks the render type, lets preRender scale, then takes the pose of the clips each controller is at. */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		drawnRenderType = getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick);
		preRender(poseStack, entity, baked, bufferSource, null, false, partialTick, packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		drawnScale = scaleWidth;
		drawnAnimations = AnimationTicker.playing(entity);
	}

	@Override
	public Object drawnModel() {
		return model;
	}

	public RenderType drawnRenderType() {
		return drawnRenderType;
	}

	public float drawnScaleHeight() {
		return scaleHeight;
	}

	/** Each controller's name with the clip it was at in the last drawing. */
	public List<String> drawnAnimations() {
		return drawnAnimations;
	}
}
