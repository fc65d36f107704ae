// Stand-in for Minecraft's Direction: the six sides; horizontal ones follow a yaw angle.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int m_122429_() {
		return this == WEST ? -1 : this == EAST ? 1 : 0;
	}

	public int getStepX() {
		return m_122429_();
	}

	public int getStepZ() {
		return m_122431_();
	}

	public int m_122430_() {
		return this == DOWN ? -1 : this == UP ? 1 : 0;
	}

	public int m_122431_() {
		return this == NORTH ? -1 : this == SOUTH ? 1 : 0;
	}

	public Axis m_122434_() {
		return this == DOWN || this == UP ? Axis.Y : this == NORTH || this == SOUTH ? Axis.Z : Axis.X;
	}

	public Direction m_122424_() {
		return switch (this) {
		case DOWN -> UP;
		case UP -> DOWN;
		case NORTH -> SOUTH;
		case SOUTH -> NORTH;
		case WEST -> EAST;
		case EAST -> WEST;
		};
	}

	public int m_122411_() {
		return ordinal();
	}

	public static Direction m_122376_(int index) {
		return values()[Math.abs(index % values().length)];
	}

	/** The horizontal direction a yaw (degrees) faces: 0 south, 90 west, 180 north, 270 east. */
	public static Direction fromYRot(double yaw) {
		Direction[] byYaw = { SOUTH, WEST, NORTH, EAST };
		return byYaw[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	/** getClockWise(axis): the next side turning clockwise about the axis, seen from its positive end; only the Y axis turns the horizontal sides. */
	public Direction m_175362_(Axis axis) {
		if (axis != Axis.Y)
			throw new UnsupportedOperationException("turning about the " + axis + " axis");
		return switch (this) {
		case NORTH -> EAST;
		case EAST -> SOUTH;
		case SOUTH -> WEST;
		case WEST -> NORTH;
		default -> this;
		};
	}

	/** getCounterClockWise(axis): the turn opposite to m_175362_. */
	public Direction m_175364_(Axis axis) {
		Direction turned = m_175362_(axis);
		return turned == this ? this : turned.m_122424_();
	}

	public enum Axis {
		X, Y, Z
	}

	/** The horizontal sides (north, east, south, west) and the vertical ones (up, down). */
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final java.util.List<Direction> faces;

		Plane(Direction... faces) {
			this.faces = java.util.List.of(faces);
		}

		@Override
		public java.util.Iterator<Direction> iterator() {
			return faces.iterator();
		}
	}
}
