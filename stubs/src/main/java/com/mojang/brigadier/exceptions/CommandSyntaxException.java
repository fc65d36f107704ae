// Stand-in for Brigadier's CommandSyntaxException: a command error with its message and, when known, the input and cursor.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private static final int CONTEXT_LENGTH = 10;

	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		// A null message reads as empty text here, while Brigadier's exception takes the message's
		// text in its constructor, so a null one fails there.
		String text = message == null ? "" : message.getString();
		if (input == null || cursor < 0) {
			return text;
		}
		int end = Math.min(cursor, input.length());
		int start = Math.max(0, end - CONTEXT_LENGTH);
		String context = (start > 0 ? "..." : "") + input.substring(start, end) + "<--[HERE]";
		return text + " at position " + cursor + ": " + context;
	}

	public Message getRawMessage() {
		return message;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
