// Stand-in for playerAnimator's PlayerAnimationRegistry: the player animations by id. The animation files are not in the tree, so each id asked for gets a clip of that id with no keyframes, made once and kept.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, KeyframeAnimation> animations = new HashMap<>();

	private PlayerAnimationRegistry() {
	}

	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		return animations.computeIfAbsent(id, KeyframeAnimation::new);
	}
}
