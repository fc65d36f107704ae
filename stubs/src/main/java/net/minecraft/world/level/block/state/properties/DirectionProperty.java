// Stand-in for Minecraft's DirectionProperty: a block state setting that holds a direction.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	public DirectionProperty(String name, List<Direction> values) {
		super(name, values);
	}
}
