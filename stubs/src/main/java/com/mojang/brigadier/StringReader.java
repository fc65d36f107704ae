// Stand-in for Brigadier's StringReader: a cursor over the command text with small readers for words, strings and numbers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
	private static final SimpleCommandExceptionType EXPECTED_DOUBLE = new SimpleCommandExceptionType(new LiteralMessage("Expected double"));
	private static final DynamicCommandExceptionType INVALID_DOUBLE = new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid double '" + value + "'"));
	private static final SimpleCommandExceptionType EXPECTED_INT = new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
	private static final DynamicCommandExceptionType INVALID_INT = new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid integer '" + value + "'"));
	private static final SimpleCommandExceptionType EXPECTED_BOOL = new SimpleCommandExceptionType(new LiteralMessage("Expected boolean"));
	private static final DynamicCommandExceptionType INVALID_BOOL = new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid boolean, expected true or false but found '" + value + "'"));
	private static final SimpleCommandExceptionType EXPECTED_START_QUOTE = new SimpleCommandExceptionType(new LiteralMessage("Expected quote to start a string"));
	private static final SimpleCommandExceptionType UNCLOSED_QUOTE = new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
	private static final DynamicCommandExceptionType INVALID_ESCAPE = new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid escape sequence '" + value + "' in quoted string"));

	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return canRead(1);
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek())) {
			skip();
		}
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isUnquotedChar(peek())) {
			skip();
		}
		return string.substring(start, cursor);
	}

	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead()) {
			return "";
		}
		char quote = peek();
		if (!isQuote(quote)) {
			throw EXPECTED_START_QUOTE.createWithContext(this);
		}
		skip();
		return readUntil(quote);
	}

	public String readString() throws CommandSyntaxException {
		if (!canRead()) {
			return "";
		}
		if (isQuote(peek())) {
			return readQuotedString();
		}
		return readUnquotedString();
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty()) {
			throw EXPECTED_DOUBLE.createWithContext(this);
		}
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw INVALID_DOUBLE.createWithContext(this, number);
		}
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty()) {
			throw EXPECTED_INT.createWithContext(this);
		}
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw INVALID_INT.createWithContext(this, number);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readString();
		if (value.isEmpty()) {
			throw EXPECTED_BOOL.createWithContext(this);
		}
		if (value.equals("true")) {
			return true;
		}
		if (value.equals("false")) {
			return false;
		}
		cursor = start;
		throw INVALID_BOOL.createWithContext(this, value);
	}

	// Reads the characters that may form a number: digits, '.' and '-'.
	private String readNumber() {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
			skip();
		}
		return string.substring(start, cursor);
	}

	// Reads up to the closing quote, which is consumed; a backslash escapes the quote or another backslash.
	private String readUntil(char quote) throws CommandSyntaxException {
		StringBuilder result = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			if (escaped) {
				if (c != quote && c != '\\') {
					cursor--;
					throw INVALID_ESCAPE.createWithContext(this, String.valueOf(c));
				}
				result.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == quote) {
				return result.toString();
			} else {
				result.append(c);
			}
		}
		throw UNCLOSED_QUOTE.createWithContext(this);
	}

	private static boolean isQuote(char c) {
		return c == '"' || c == '\'';
	}

	private static boolean isUnquotedChar(char c) {
		return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
				|| c == '_' || c == '-' || c == '.' || c == '+';
	}
}
