// Stand-in for playerAnimator's IAnimation: something that can animate a player's model and tells whether it is playing.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
