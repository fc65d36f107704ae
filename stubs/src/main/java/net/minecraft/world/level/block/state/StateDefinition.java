// Stand-in for Minecraft's StateDefinition: the properties of a kind of block and every state they make, one per combination of values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final List<S> states;

	private StateDefinition(List<S> states) {
		this.states = states;
	}

	/** The first state: every property at its first value. */
	public S m_61090_() {
		return states.get(0);
	}

	public List<S> getPossibleStates() {
		return states;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Duplicates are found by the property object rather than by its name, and a property with
		 * one value or none is let through; Minecraft rejects both, and also names that break its
		 * naming rule.
		 */
		public Builder<O, S> m_61104_(Property<?>... added) {
			for (Property<?> property : added)
				if (properties.contains(property))
					throw new IllegalArgumentException(owner + " has the property " + property + " twice");
			properties.addAll(Arrays.asList(added));
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
			for (Property<?> property : properties) {
				List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<Property<?>, Comparable<?>> combination : combinations)
					for (Comparable<?> value : property.getPossibleValues()) {
						Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
						values.put(property, value);
						next.add(values);
					}
				combinations = next;
			}
			List<S> states = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> values : combinations)
				states.add(factory.apply(owner, Collections.unmodifiableMap(values)));
			return new StateDefinition<>(List.copyOf(states));
		}
	}
}
