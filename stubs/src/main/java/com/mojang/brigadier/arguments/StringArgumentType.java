// Stand-in for Brigadier's StringArgumentType: a single word, a quotable phrase, or the rest of the input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private static final int WORD = 0;
	private static final int PHRASE = 1;
	private static final int GREEDY = 2;

	private final int kind;

	private StringArgumentType(int kind) {
		this.kind = kind;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(WORD);
	}

	public static StringArgumentType string() {
		return new StringArgumentType(PHRASE);
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(GREEDY);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (kind == GREEDY) {
			String rest = reader.getRemaining();
			reader.setCursor(reader.getString().length());
			return rest;
		}
		if (kind == PHRASE) {
			return reader.readString();
		}
		return reader.readUnquotedString();
	}
}
