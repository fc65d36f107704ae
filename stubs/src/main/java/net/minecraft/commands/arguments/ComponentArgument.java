// Stand-in for Minecraft's ComponentArgument: a text component as JSON ({"text":...}, a list of them, or a quoted string), or plain text; it takes the rest of the line.
package net.minecraft.commands.arguments;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class ComponentArgument implements ArgumentType<Component> {
	private static final DynamicCommandExceptionType INVALID_JSON = new DynamicCommandExceptionType(found -> new LiteralMessage("Invalid chat component: " + found));
	/** A "text" or "translate" member of a JSON component, with its string value. */
	private static final Pattern PART = Pattern.compile("\"(?:text|translate)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static final Pattern QUOTED = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

	private ComponentArgument() {
	}

	public static ComponentArgument textComponent() {
		return new ComponentArgument();
	}

	public static Component getComponent(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Component.class);
	}

	/** The text the component shows: a JSON object's or list's text parts in order (a translated part shows its key), a quoted string's content, or the plain text as it is. */
	@Override
	public Component parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String json = reader.getRemaining().strip();
		reader.setCursor(reader.getString().length());
		if (json.startsWith("{") || json.startsWith("[")) {
			StringBuilder text = new StringBuilder();
			Matcher part = PART.matcher(json);
			while (part.find())
				text.append(unescape(part.group(1)));
			if (text.isEmpty()) {
				reader.setCursor(start);
				throw INVALID_JSON.createWithContext(reader, json);
			}
			return Component.m_237113_(text.toString());
		}
		Matcher quoted = QUOTED.matcher(json);
		return Component.m_237113_(quoted.matches() ? unescape(quoted.group(1)) : json);
	}

	private static String unescape(String text) {
		return text.replaceAll("\\\\(.)", "$1");
	}
}
