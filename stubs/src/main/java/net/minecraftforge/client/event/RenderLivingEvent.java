// Stand-in for Forge's RenderLivingEvent: posted on the FORGE bus on the client around the drawing of a living entity, Pre before (cancelling it skips the renderer's drawing) and Post after.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
	/** The renderers that drew the entity during the current drawing, while one is under way. */
	private static List<LivingEntityRenderer<?, ?>> drawing;
	private final LivingEntity entity;
	private final LivingEntityRenderer<T, M> renderer;
	private final float partialTick;
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;

	protected RenderLivingEvent(LivingEntity entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		this.entity = entity;
		this.renderer = renderer;
		this.partialTick = partialTick;
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public LivingEntityRenderer<T, M> getRenderer() {
		return renderer;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public MultiBufferSource getMultiBufferSource() {
		return multiBufferSource;
	}

	public int getPackedLight() {
		return packedLight;
	}

	@Cancelable
	public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(LivingEntity entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}

	public static class Post<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Post(LivingEntity entity, LivingEntityRenderer<T, M> renderer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
			super(entity, renderer, partialTick, poseStack, multiBufferSource, packedLight);
		}
	}

	/**
	 * Draws a living entity as the game's renderer does with Forge: Pre is posted; unless a listener cancels it, the renderer draws the entity and Post is posted.
	 * Returns the renderers that drew the entity: its own (when not cancelled) and those listeners drew it with (see {@link #drew}), in order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<LivingEntityRenderer<?, ?>> draw(LivingEntityRenderer<?, ?> renderer, LivingEntity entity, float partialTick, MultiBufferSource buffers) {
		List<LivingEntityRenderer<?, ?>> outer = drawing;
		List<LivingEntityRenderer<?, ?>> drawn = new ArrayList<>();
		drawing = drawn;
		try {
			PoseStack poseStack = new PoseStack();
			int light = 15728880;
			if (!MinecraftForge.EVENT_BUS.post(new Pre(entity, renderer, partialTick, poseStack, buffers, light))) {
				((LivingEntityRenderer) renderer).m_7392_(entity, entity.m_146908_(), partialTick, poseStack, buffers, light);
				drawn.add(0, renderer);
				MinecraftForge.EVENT_BUS.post(new Post(entity, renderer, partialTick, poseStack, buffers, light));
			}
		} finally {
			drawing = outer;
		}
		return drawn;
	}

	/** A renderer that a listener drew the entity with during {@link #draw}; noted as one that drew it. */
	public static void drew(LivingEntityRenderer<?, ?> renderer) {
		if (drawing != null)
			drawing.add(renderer);
	}
}
