// Stand-in for Minecraft's EyesLayer: draws the parent's model again, lit at full brightness, with the render type the subclass gives (a glowing eyes texture).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private static final int FULL_BRIGHT = 15728640;
	private RenderType drawnWith;

	public EyesLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	/** renderType */
	public abstract RenderType m_5708_();

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		drawnWith = m_5708_();
		m_117386_().m_7695_(poseStack, null, FULL_BRIGHT, 0, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public String drawn() {
		return drawnWith == null ? "" : drawnWith.toString();
	}
}
