// Stand-in for GeckoLib's GeoBone: a named bone of a GeckoLib model, under its parent bone, with the children hung on it.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GeoBone {
	@Nullable
	private final GeoBone parent;
	private final String name;
	private final Boolean mirror;
	private final Double inflate;
	private final boolean dontRender;
	private final boolean reset;
	private final List<GeoBone> children = new ArrayList<>();
	private boolean hidden;

	public GeoBone(@Nullable GeoBone parent, String name, Boolean mirror, @Nullable Double inflate, boolean dontRender, boolean reset) {
		this.parent = parent;
		this.name = name;
		this.mirror = mirror;
		this.inflate = inflate;
		this.dontRender = dontRender;
		this.reset = reset;
		this.hidden = dontRender;
		// Unlike GeckoLib, whose model baker adds children itself, this stub's constructor hangs
		// the bone on its parent.
		if (parent != null)
			parent.children.add(this);
	}

	@Nullable
	public GeoBone getParent() {
		return parent;
	}

	public String getName() {
		return name;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
