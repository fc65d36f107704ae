// Stand-in for Minecraft's VoxelShape: a block's shape, as the boxes it is made of (in block units, 0 to 1).
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
	private final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	List<double[]> boxes() {
		return boxes;
	}
}
