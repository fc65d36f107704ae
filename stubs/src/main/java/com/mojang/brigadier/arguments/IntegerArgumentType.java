// Stand-in for Brigadier's IntegerArgumentType: a whole number argument with optional bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;
	private final int maximum;
	private final DynamicCommandExceptionType tooLow;
	private final DynamicCommandExceptionType tooHigh;

	private IntegerArgumentType(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
		this.tooLow = new DynamicCommandExceptionType(found -> new LiteralMessage("Integer must not be less than " + minimum + ", found " + found));
		this.tooHigh = new DynamicCommandExceptionType(found -> new LiteralMessage("Integer must not be more than " + maximum + ", found " + found));
	}

	public static IntegerArgumentType integer(int min) {
		return new IntegerArgumentType(min, Integer.MAX_VALUE);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		int result = reader.readInt();
		if (result < minimum) {
			reader.setCursor(start);
			throw tooLow.createWithContext(reader, result);
		}
		if (result > maximum) {
			reader.setCursor(start);
			throw tooHigh.createWithContext(reader, result);
		}
		return result;
	}
}
