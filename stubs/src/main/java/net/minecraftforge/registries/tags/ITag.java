// Stand-in for Forge's ITag: the entries of one tag.
package net.minecraftforge.registries.tags;

import java.util.List;
import java.util.Optional;

import net.minecraft.util.RandomSource;

/**
 * A class here, where Forge's ITag is an interface.
 */
public class ITag<T> {
	private final List<T> entries;

	ITag(List<T> entries) {
		this.entries = entries;
	}

	public Optional<T> getRandomElement(RandomSource random) {
		return entries.isEmpty() ? Optional.empty() : Optional.of(entries.get(random.m_188503_(entries.size())));
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}
}
