// Stand-in for Minecraft's EntityRenderer: draws one kind of entity with a texture; nothing is drawn here, the renderer tells what it would draw.
package net.minecraft.client.renderer.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;
	/** shadowRadius */
	public float f_114477_;
	/** The size the last drawing was scaled by. */
	protected float drawnScale = 1.0F;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.m_174022_();
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);

	/** render: the base renderer draws only the name tag and shadow, which are not kept here. */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		drawnScale = 1.0F;
	}

	public float drawnScale() {
		return drawnScale;
	}

	/** The model the renderer draws with: the classic model one of its own fields holds, or null when it draws none. */
	public Object drawnModel() {
		for (Class<?> type = getClass(); type != EntityRenderer.class; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (EntityModel.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						return field.get(this);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		return null;
	}
}
