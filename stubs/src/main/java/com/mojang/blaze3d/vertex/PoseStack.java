// Stand-in for Mojang's PoseStack: the stack of transforms that drawing goes through; here only a 2D shift, which screens use to draw labels relative to their panel.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();
	private double x, y;

	public void pushPose() {
		poses.push(new double[] {x, y});
	}

	public void popPose() {
		double[] pose = poses.pop();
		x = pose[0];
		y = pose[1];
	}

	public void translate(double dx, double dy) {
		x += dx;
		y += dy;
	}

	/** Where a point drawn at x lands after the shift. */
	public int shiftX(double x) {
		return (int) Math.floor(x + this.x);
	}

	public int shiftY(double y) {
		return (int) Math.floor(y + this.y);
	}
}
