/*
 * Renders the Chaen entity via GeckoLib with ChaenModel. f_114477_ is set once to 0.5. The render
 * type is derived from the entity's texture location, not from the texture argument. On every
 * preRender both scale fields are set to 1 before the base class prepares the model.
 */
package net.mcreator.sololeveling.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.model.ChaenModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaenRenderer extends GeoEntityRenderer<ChaenEntity> {
	public ChaenRenderer(EntityRendererProvider.Context renderManager) {
		// Creates its own ChaenModel for each renderer.
		super(renderManager, new ChaenModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * The caller's texture is unused; getTextureLocation(animatable) provides it.
	 */
	@Override
	public RenderType getRenderType(ChaenEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ChaenEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Height and width always receive this same number.
		float scale = 1f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// The call is placed after the field writes so the superclass sees the updated scale.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
