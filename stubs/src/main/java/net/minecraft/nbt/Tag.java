// Stand-in for Minecraft's Tag: a value of saved data (here only CompoundTag is a Tag type of its own).
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
