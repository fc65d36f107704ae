// Stand-in for Brigadier's CommandContext: the source, input, parsed arguments and command of one execution.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, ParsedArgument<S, ?>> arguments;
	private final Command<S> command;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
		this.command = command;
	}

	public S getSource() {
		return source;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		ParsedArgument<S, ?> argument = arguments.get(name);
		Object result = argument == null ? null : argument.getResult();
		// A stored value of the wrong type gets the same "No such argument" message here, while
		// Brigadier throws an IllegalArgumentException that names the stored value's type and the
		// class asked for.
		if (result == null || !wrap(clazz).isInstance(result)) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		return (V) result;
	}

	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	// Maps a primitive class to its wrapper so int.class finds a stored Integer, and so on.
	private static Class<?> wrap(Class<?> clazz) {
		if (clazz == int.class) return Integer.class;
		if (clazz == double.class) return Double.class;
		if (clazz == boolean.class) return Boolean.class;
		if (clazz == long.class) return Long.class;
		if (clazz == float.class) return Float.class;
		if (clazz == short.class) return Short.class;
		if (clazz == byte.class) return Byte.class;
		if (clazz == char.class) return Character.class;
		return clazz;
	}
}
