// Stand-in for playerAnimator's PlayerAnimationAccess: each client player's animation data, the animations stored under ids, kept here per player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;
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

		public void set(ResourceLocation id, @Nullable IAnimation animation) {
			if (animation == null)
				animations.remove(id);
			else
				animations.put(id, animation);
		}
	}
}
