/*
 * Draws the ice projectile with a plain EntityRenderer and a ModelIceSpyke, not with GeckoLib. The
 * constructor bakes the model from its layer once, and every render call reuses that instance.
 * Each frame, the render method gets a vertex buffer for the fixed texture, sets the model's pose
 * from the entity's timing and rotation, draws it, and then lets the superclass run its own
 * rendering.
 */
package net.mcreator.sololeveling.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.sololeveling.client.model.ModelIceSpyke;
import net.mcreator.sololeveling.entity.IceProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class IceProjectileRenderer extends EntityRenderer<IceProjectileEntity> {
	/**
	 * Held in namespace:path form and shared by every projectile, since m_5478_ returns it
	 * whatever the entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("solo_leveling:textures/entities/ice_spyke.png");
	private final ModelIceSpyke model;

	public IceProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Built once per renderer, so every projectile drawn by it uses this same model instance.
		model = new ModelIceSpyke(context.m_174023_(ModelIceSpyke.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(IceProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// Passes the sum of entityIn.f_19797_ and partialTicks so the pose time moves smoothly
		// between ticks, along with the yaw and the entity's m_146909_.
		model.m_6973_(entityIn, 0, 0, entityIn.f_19797_ + partialTicks, entityYaw, entityIn.m_146909_());
		// Draws into the buffer obtained above with full colour multipliers of 1.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		// Comes after the model is drawn, so the superclass's own rendering runs once the spike is
		// already in the buffer.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(IceProjectileEntity entity) {
		return texture;
	}
}
