// Stand-in for playerAnimator's KeyframeAnimation: a player animation clip, known here only by its id (its keyframes are in animation files the tree does not have).
package dev.kosmx.playerAnim.core.data;

import net.minecraft.resources.ResourceLocation;

public final class KeyframeAnimation {
	private final ResourceLocation id;

	public KeyframeAnimation(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}
}
