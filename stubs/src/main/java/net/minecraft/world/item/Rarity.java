// Stand-in for Minecraft's Rarity: how rare an item is, which colours its name.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
