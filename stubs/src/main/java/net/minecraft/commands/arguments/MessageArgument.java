// Stand-in for Minecraft's MessageArgument: a free-text command argument that takes the rest of the line, spaces included.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument implements ArgumentType<String> {
	private MessageArgument() {
	}

	public static MessageArgument m_96834_() {
		return new MessageArgument();
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		// Selectors such as @p stay as typed here; Minecraft swaps them for entity names when the
		// source may use selectors.
		String text = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		return text;
	}

	public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return Component.m_237113_(context.getArgument(name, String.class));
	}
}
