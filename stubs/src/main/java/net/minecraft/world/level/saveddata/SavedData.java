// Stand-in for Minecraft's SavedData: data of a level, kept in memory for as long as the server runs.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** Marks the data for saving; nothing is written to disk here, so there is nothing to mark. */
	public void m_77762_() {
	}
}
