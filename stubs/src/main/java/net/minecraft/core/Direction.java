// Stand-in for Minecraft's Direction: the six sides; horizontal ones follow a yaw angle.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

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
}
