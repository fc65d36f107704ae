// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses input against it and runs the matched command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType INCOMPLETE_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
	private static final SimpleCommandExceptionType INCORRECT_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType TRAILING_DATA = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
		CommandNode<S> found = parseChildren(root, reader, source, arguments);
		Command<S> command = found.getCommand();
		return command.run(new CommandContext<>(source, input, arguments, command));
	}

	// Matches the text at the cursor against the parent's children (literals first, then arguments, each in order)
	// and returns the node whose command consumes the whole input, or throws the deepest error found.
	private CommandNode<S> parseChildren(CommandNode<S> parent, StringReader reader, S source, Map<String, ParsedArgument<S, ?>> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException best = null;
		boolean matched = false;
		for (int pass = 0; pass < 2; pass++) {
			for (CommandNode<S> child : parent.getChildren()) {
				boolean literal = child instanceof LiteralCommandNode;
				if (literal != (pass == 0) || !child.canUse(source)) {
					continue;
				}
				reader.setCursor(start);
				try {
					if (!matchNode(child, reader, arguments)) {
						continue;
					}
				} catch (CommandSyntaxException e) {
					best = deeper(best, e);
					continue;
				}
				matched = true;
				try {
					return continueAfter(child, reader, source, arguments);
				} catch (CommandSyntaxException e) {
					if (child instanceof ArgumentCommandNode) {
						arguments.remove(child.getName());
					}
					best = deeper(best, e);
				}
			}
		}
		reader.setCursor(start);
		if (parent instanceof RootCommandNode && !matched) {
			throw UNKNOWN_COMMAND.createWithContext(reader);
		}
		if (best != null) {
			throw best;
		}
		throw INCORRECT_ARGUMENT.createWithContext(reader);
	}

	// Checks whether one child matches the text at the cursor, recording the value of an argument node.
	// Returns false for a literal that does not match; throws when an argument fails to parse.
	private boolean matchNode(CommandNode<S> child, StringReader reader, Map<String, ParsedArgument<S, ?>> arguments) throws CommandSyntaxException {
		if (child instanceof LiteralCommandNode) {
			int start = reader.getCursor();
			while (reader.canRead() && reader.peek() != ' ') {
				reader.skip();
			}
			return reader.getString().substring(start, reader.getCursor()).equals(((LiteralCommandNode<S>) child).getLiteral());
		}
		ParsedArgument<S, ?> parsed = parseArgument((ArgumentCommandNode<S, ?>) child, reader);
		if (reader.canRead() && reader.peek() != ' ') {
			throw TRAILING_DATA.createWithContext(reader);
		}
		arguments.put(child.getName(), parsed);
		return true;
	}

	private <T> ParsedArgument<S, T> parseArgument(ArgumentCommandNode<S, T> node, StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		T value = node.getType().parse(reader);
		return new ParsedArgument<>(start, reader.getCursor(), value);
	}

	// After a node matched: finish there if the input is used up, otherwise skip one space and go on with its children.
	private CommandNode<S> continueAfter(CommandNode<S> node, StringReader reader, S source, Map<String, ParsedArgument<S, ?>> arguments) throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() == null) {
				throw INCOMPLETE_COMMAND.createWithContext(reader);
			}
			return node;
		}
		reader.skip();
		if (!reader.canRead()) {
			throw INCORRECT_ARGUMENT.createWithContext(reader);
		}
		return parseChildren(node, reader, source, arguments);
	}

	private static CommandSyntaxException deeper(CommandSyntaxException best, CommandSyntaxException candidate) {
		if (best == null || candidate.getCursor() > best.getCursor()) {
			return candidate;
		}
		return best;
	}
}
