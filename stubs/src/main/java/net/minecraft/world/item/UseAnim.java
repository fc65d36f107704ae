// Stand-in for Minecraft's UseAnim: how a player holds an item while using it.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, DRINK, BLOCK, BOW
}
