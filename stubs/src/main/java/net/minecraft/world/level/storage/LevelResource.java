// Stand-in for Minecraft's LevelResource: a path inside a world's folder.
package net.minecraft.world.level.storage;

public class LevelResource {
	/** The world's folder itself. */
	public static final LevelResource f_78182_ = new LevelResource(".");
	private final String id;

	public LevelResource(String id) {
		this.id = id;
	}

	public String id() {
		return id;
	}
}
