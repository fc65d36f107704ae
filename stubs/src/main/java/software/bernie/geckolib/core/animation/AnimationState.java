// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees this tick (moving, limb swing, its controller, the data its renderer handed on).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
	private final boolean moving;
	private final float limbSwingAmount;
	private final AnimationController<T> controller;
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();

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

	/** The data handed on under the ticket, or null. */
	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> dataTicket) {
		return (D) extraData.get(dataTicket);
	}

	public <D> void setData(DataTicket<D> dataTicket, D data) {
		extraData.put(dataTicket, data);
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
