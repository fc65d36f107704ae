// Stand-in's own driver, not a GeckoLib type: runs every animation controller of an animatable once per game tick.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimationController;

public final class AnimationTicker {
	private AnimationTicker() {
	}

	/**
	 * The first call registers the animatable's controllers (kept in its instance cache); every call
	 * runs each controller's predicate once and moves its clip on by one tick.
	 */
	public static void tick(GeoAnimatable animatable, boolean moving, float limbSwingAmount) {
		AnimatableInstanceCache cache = animatable.getAnimatableInstanceCache();
		if (cache == null)
			return;
		for (AnimationController<?> controller : cache.getManager().getAnimationControllers().values())
			controller.tick(moving, limbSwingAmount);
	}
}
