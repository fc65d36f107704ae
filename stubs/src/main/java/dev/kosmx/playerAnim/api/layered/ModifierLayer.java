// Stand-in for playerAnimator's ModifierLayer: a layer of a player's animation stack that holds the one animation it plays, which can be swapped.
package dev.kosmx.playerAnim.api.layered;

import javax.annotation.Nullable;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	@Nullable
	private T animation;

	public ModifierLayer() {
	}

	public void setAnimation(@Nullable T animation) {
		this.animation = animation;
	}

	@Nullable
	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}
}
