// Stand-in for playerAnimator's KeyframeAnimationPlayer: plays one keyframe animation; nothing ticks or draws it here, so it plays until its layer is given another.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation data) {
		this.data = data;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return data != null;
	}
}
