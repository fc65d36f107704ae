// Stand-in for Minecraft's Vec2: a pair of numbers, such as a pitch and a yaw.
package net.minecraft.world.phys;

public class Vec2 {
	public final float f_82470_;
	public final float f_82471_;

	public Vec2(float x, float y) {
		f_82470_ = x;
		f_82471_ = y;
	}
}
