// Stand-in for Minecraft's BlockHitResult: where a look or a click met a block, and which face it hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	private final Vec3 location;
	private final Direction direction;
	private final BlockPos blockPos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos) {
		this.location = location;
		this.direction = direction;
		this.blockPos = blockPos;
	}

	public Vec3 m_82450_() {
		return location;
	}

	public Direction m_82434_() {
		return direction;
	}

	public BlockPos m_82425_() {
		return blockPos;
	}
}
