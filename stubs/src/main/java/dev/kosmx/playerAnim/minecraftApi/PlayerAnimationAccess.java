// Stand-in for playerAnimator's PlayerAnimationAccess: each client player's animation data, the animations stored under ids, kept here per player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> players = new WeakHashMap<>();

	private PlayerAnimationAccess() {
	}

	/** The player's data; the first time it is asked for, the registered factories fill it. */
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		PlayerAssociatedAnimationData data = players.get(player);
		if (data == null) {
			data = new PlayerAssociatedAnimationData();
			players.put(player, data);
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepare(player, data);
		}
		return data;
	}

	public static final class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> animations = new HashMap<>();

		private PlayerAssociatedAnimationData() {
		}

		@Nullable
		public IAnimation get(ResourceLocation id) {
			return animations.get(id);
		}

		/** The ids of the animations stored here, each with what it now plays: the clip of a keyframe player in a layer, "none" when it plays nothing. */
		public Map<ResourceLocation, String> playing() {
			Map<ResourceLocation, String> playing = new HashMap<>();
			animations.forEach((id, animation) -> playing.put(id, animation instanceof ModifierLayer<?> layer && layer.getAnimation() instanceof KeyframeAnimationPlayer player && layer.isActive() ? String.valueOf(player.getData().getId()) : "none"));
			return playing;
		}

		public void set(ResourceLocation id, @Nullable IAnimation animation) {
			if (animation == null)
				animations.remove(id);
			else
				animations.put(id, animation);
		}
	}
}
