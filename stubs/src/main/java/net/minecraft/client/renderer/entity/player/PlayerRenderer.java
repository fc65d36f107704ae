// Stand-in for Minecraft's PlayerRenderer: draws a client-side player with the player model, wide or slim, and the player's skin, then the armour it wears and the items it holds.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(slim ? PlayerModel.PLAYER_SLIM : PlayerModel.PLAYER), slim), 0.5F);
		m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(HumanoidModel.INNER_ARMOR)), new HumanoidModel<>(context.m_174023_(HumanoidModel.OUTER_ARMOR))));
		m_115326_(new ItemInHandLayer<>(this));
	}

	/** No skins are downloaded here, so every player wears the default skin of its arm width. */
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return new ResourceLocation("minecraft", m_7200_().slim() ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}
}
