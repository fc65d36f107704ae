// Stand-in for Mojang's RenderSystem: the drawing state that screens set; only the bound textures are kept (older screens draw the bound one), tint and blending change nothing that is recorded.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
		setShaderColor(red, green, blue, alpha);
	}

	public static void enableBlend() {
	}

	public static void m_69478_() {
		enableBlend();
	}

	public static void disableBlend() {
	}

	public static void m_69461_() {
		disableBlend();
	}

	public static void defaultBlendFunc() {
	}

	public static void m_69453_() {
		defaultBlendFunc();
	}

	/** setShaderTexture: binds the image that the next textured drawing uses. */
	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTextures[unit] = texture;
	}

	/** The image bound to the texture unit; null if none is. */
	public static ResourceLocation shaderTexture(int unit) {
		return shaderTextures[unit];
	}

	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void depthMask(boolean write) {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}
}
