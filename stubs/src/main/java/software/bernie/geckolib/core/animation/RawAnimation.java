// Stand-in for GeckoLib's RawAnimation: a sequence of named clips, each played once or looped; two sequences with the same clips are equal.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<String> names = new ArrayList<>();
	/**
	 * Only thenPlay and thenLoop exist here, each stage a loop flag; GeckoLib's RawAnimation also
	 * offers thenWait, thenPlayAndHold and thenPlayXTimes.
	 */
	private final List<Boolean> loops = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		names.add(animationName);
		loops.add(false);
		return this;
	}

	public RawAnimation thenLoop(String animationName) {
		names.add(animationName);
		loops.add(true);
		return this;
	}

	int stageCount() {
		return names.size();
	}

	String stageName(int stage) {
		return names.get(stage);
	}

	boolean stageLoops(int stage) {
		return loops.get(stage);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RawAnimation other && names.equals(other.names) && loops.equals(other.loops);
	}

	@Override
	public int hashCode() {
		return names.hashCode() * 31 + loops.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < names.size(); i++)
			text.append(i == 0 ? "" : " then ").append(loops.get(i) ? "loop " : "play ").append(names.get(i));
		return text.toString();
	}
}
