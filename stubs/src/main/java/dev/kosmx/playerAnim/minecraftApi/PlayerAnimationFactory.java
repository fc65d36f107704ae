// Stand-in for playerAnimator's PlayerAnimationFactory: makes one animation for a client player; ANIMATION_DATA_FACTORY holds the factories registered by id, run for each player when its animation data is first asked for.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	final class FactoryHolder {
		private final Map<ResourceLocation, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		private FactoryHolder() {
		}

		/** The priority orders layers on the player's model; nothing is drawn here, so it is not kept. */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			factories.put(id, factory);
		}

		/** Runs every registered factory for the player and stores each animation under its id. */
		void prepare(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
			factories.forEach((id, factory) -> {
				IAnimation animation = factory.invoke(player);
				if (animation != null)
					data.set(id, animation);
			});
		}
	}
}
