// Stand-in for Minecraft's PaintingVariant: a painting's size in pixels; its id is its key in ForgeRegistries.PAINTING_VARIANTS.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
	private final int width;
	private final int height;

	public PaintingVariant(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
