// Stand-in for Minecraft's BlockState: a block with a value for each of its properties; one object per combination, so states compare with ==.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block m_60734_() {
		return owner;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) values.get(property);
	}

	/** The state of the same block that differs from this one in the given property only. */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
		wanted.put(property, value);
		for (BlockState state : owner.getStateDefinition().getPossibleStates())
			if (state.values.equals(wanted))
				return state;
		throw new IllegalStateException("No state of " + owner + " has " + wanted);
	}

	public BlockState m_60717_(Rotation rotation) {
		return owner.m_6843_(this, rotation);
	}

	/** The block and its property values, e.g. solo_leveling:chair[facing=north]. */
	@Override
	public String toString() {
		String properties = values.entrySet().stream().map(e -> e.getKey() + "=" + String.valueOf(e.getValue()).toLowerCase()).sorted().collect(Collectors.joining(","));
		return ForgeRegistries.BLOCKS.getKey(owner) + (properties.isEmpty() ? "" : "[" + properties + "]");
	}

	/** Whether the block hides the faces of its neighbours (false for blocks built with m_60955_). */
	public boolean m_60815_() {
		return ((BlockBehaviour) owner).canOcclude;
	}
}
