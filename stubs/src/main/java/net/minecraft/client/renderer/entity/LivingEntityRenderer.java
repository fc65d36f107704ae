// Stand-in for Minecraft's LivingEntityRenderer: draws a living entity with a classic model posed for it each frame, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	/** addLayer */
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	/** getModel */
	@Override
	public M m_7200_() {
		return f_115290_;
	}

	/** scale: the hook where renderers grow or shrink the model; the base does nothing. */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/** render: poses the model for the entity, draws it, then each layer. */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
		m_7546_(entity, poseStack, partialTick);
		float ageInTicks = entity.f_19797_ + partialTick;
		float headYaw = entity.m_146908_() - yaw;
		f_115290_.m_6973_(entity, 0.0F, 0.0F, ageInTicks, headYaw, entity.m_146909_());
		f_115290_.m_7695_(poseStack, null, packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, bufferSource, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, headYaw, entity.m_146909_());
	}

	@Override
	public Object drawnModel() {
		return f_115290_;
	}

	public List<RenderLayer<T, M>> layers() {
		return f_115291_;
	}
}
