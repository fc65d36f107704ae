// Stand-in's own driver, not a GeckoLib type: runs every animation controller of an animatable once per game tick.
package software.bernie.geckolib.util;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.DataTicket;

public final class AnimationTicker {
	private AnimationTicker() {
	}

	/**
	 * The first call registers the animatable's controllers (kept in its instance cache); every call
	 * runs each controller's predicate once and moves its clip on by one tick.
	 */
	public static void tick(GeoAnimatable animatable, boolean moving, float limbSwingAmount) {
		tick(animatable, moving, limbSwingAmount, null, null);
	}

	/** The same, each predicate seeing the data under the ticket (a renderer's stack, for an item). */
	public static <D> void tick(GeoAnimatable animatable, boolean moving, float limbSwingAmount, DataTicket<D> ticket, D data) {
		AnimatableInstanceCache cache = animatable.getAnimatableInstanceCache();
		if (cache == null)
			return;
		for (AnimationController<?> controller : cache.getManager().getAnimationControllers().values())
			controller.tick(moving, limbSwingAmount, ticket, data);
	}

	/** Each controller's name with the clip it is at ("none" when it has none). */
	public static List<String> playing(GeoAnimatable animatable) {
		List<String> clips = new ArrayList<>();
		AnimatableInstanceCache cache = animatable.getAnimatableInstanceCache();
		if (cache != null)
			for (AnimationController<?> controller : cache.getManager().getAnimationControllers().values())
				clips.add(controller.getName() + "=" + (controller.getCurrentAnimationName() == null ? "none" : controller.getCurrentAnimationName()));
		return clips;
	}
}
