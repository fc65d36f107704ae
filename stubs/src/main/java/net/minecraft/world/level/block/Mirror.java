// Stand-in for Minecraft's Mirror: a flip of a structure, left to right (north and south swap) or front to back (east and west swap).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The turn that takes the direction to its mirror image: half a turn if the flip swaps it, none otherwise. */
	public Rotation m_54846_(Direction direction) {
		boolean northSouth = direction == Direction.NORTH || direction == Direction.SOUTH;
		boolean eastWest = direction == Direction.EAST || direction == Direction.WEST;
		return this == LEFT_RIGHT && northSouth || this == FRONT_BACK && eastWest ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
