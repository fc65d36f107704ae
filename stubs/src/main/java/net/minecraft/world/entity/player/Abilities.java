// Stand-in for Minecraft's Abilities: what a player may do: be hurt or not, fly, build.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35935_;
	public boolean f_35936_;
	public boolean f_35937_;
}
