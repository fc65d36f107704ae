// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees this tick (moving, limb swing, its controller).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
	private final boolean moving;
	private final float limbSwingAmount;
	private final AnimationController<T> controller;

	public AnimationState(boolean moving, float limbSwingAmount, AnimationController<T> controller) {
		this.moving = moving;
		this.limbSwingAmount = limbSwingAmount;
		this.controller = controller;
	}

	public boolean isMoving() {
		return moving;
	}

	public float getLimbSwingAmount() {
		return limbSwingAmount;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
