// Stand-in for the player renderer library's KleidersSkinRenderer: draws a player with the game's player model, wide or slim, and a texture of the mod's choosing; hides pieces of a player model by number.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;

public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	/** Drops the layers drawn over the model. */
	public void clearLayers() {
		f_115291_.clear();
	}

	@Override
	public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(player, yaw, partialTick, poseStack, bufferSource, packedLight);
		RenderLivingEvent.drew(this);
	}

	/** Hides one piece of a player model, numbered head, body, left leg, right leg, left arm, right arm, hat, jacket, left pants, right pants, left sleeve, right sleeve (0 to 11). */
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		ModelPart[] pieces = {model.f_102808_, model.f_102810_, model.f_102814_, model.f_102813_, model.f_102812_, model.f_102811_, model.f_102809_, model.f_103378_, model.f_103376_, model.f_103377_, model.f_103374_, model.f_103375_};
		if (piece >= 0 && piece < pieces.length)
			pieces[piece].f_104207_ = false;
	}
}
