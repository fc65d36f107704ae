// Stand-in for GeckoLib's AnimationController: a named channel whose predicate picks a clip each tick; it keeps the clip it plays, how far along it is, and whether it runs.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	/** There are no animation files here, so every clip played once lasts this many ticks. */
	public static final int PLAY_ONCE_TICKS = 20;

	public enum State {
		RUNNING,
		STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentAnimation;
	private int stage;
	private int ticksInStage;
	private State animationState = State.STOPPED;
	private boolean resetPending;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
		this.name = name;
		this.stateHandler = stateHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	/**
	 * Starts the given clips from their beginning, unless the same clips are already set and no
	 * reset was forced: then the controller carries on (or stays stopped if they have played out).
	 */
	public void setAnimation(RawAnimation animation) {
		if (animation == null) {
			clear();
			return;
		}
		if (resetPending || currentAnimation == null || !currentAnimation.equals(animation)) {
			currentAnimation = animation;
			stage = 0;
			ticksInStage = 0;
			resetPending = false;
			animationState = animation.stageCount() > 0 ? State.RUNNING : State.STOPPED;
		}
	}

	/**
	 * Puts the current clip back to its beginning; a running clip plays on from there, a finished one
	 * starts again the next time it is set.
	 */
	public void forceAnimationReset() {
		stage = 0;
		ticksInStage = 0;
		resetPending = true;
	}

	/** The name of the clip the controller is at, or null when it has none. */
	public String getCurrentAnimationName() {
		return currentAnimation == null || currentAnimation.stageCount() == 0 ? null : currentAnimation.stageName(stage);
	}

	/** One game tick: asks the predicate, then moves the clip on (or drops it when told to stop). */
	public void tick(boolean moving, float limbSwingAmount) {
		tick(moving, limbSwingAmount, null, null);
	}

	/** One tick, the predicate seeing the data under the ticket (none when the ticket is null). */
	public <D> void tick(boolean moving, float limbSwingAmount, DataTicket<D> ticket, D data) {
		AnimationState<T> state = new AnimationState<>(moving, limbSwingAmount, this);
		if (ticket != null)
			state.setData(ticket, data);
		PlayState result = stateHandler.handle(state);
		if (result != PlayState.CONTINUE) {
			clear();
			return;
		}
		if (animationState != State.RUNNING || currentAnimation.stageLoops(stage))
			return;
		if (++ticksInStage >= PLAY_ONCE_TICKS) {
			if (stage + 1 < currentAnimation.stageCount()) {
				stage++;
				ticksInStage = 0;
			} else {
				animationState = State.STOPPED;
			}
		}
	}

	private void clear() {
		currentAnimation = null;
		stage = 0;
		ticksInStage = 0;
		resetPending = false;
		animationState = State.STOPPED;
	}
}
