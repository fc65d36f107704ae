// Stand-in for Minecraft's EntityArgument: a command argument naming entities or players by selector or name.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private static final SimpleCommandExceptionType TOO_MANY_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));
	private static final SimpleCommandExceptionType ONLY_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("Only players may be affected by this command, but the provided selector includes entities"));
	private static final SimpleCommandExceptionType NO_ENTITY = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
	private static final SimpleCommandExceptionType UNKNOWN_SELECTOR = new SimpleCommandExceptionType(new LiteralMessage("Unknown selector type"));
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			// Only @p, @a, @s and @e with nothing right after the letter parse here; Minecraft
			// also takes @r and bracketed options such as @e[limit=1], which this check rejects as
			// an unknown selector.
			if ("pase".indexOf(kind) < 0 || (reader.canRead() && reader.peek() != ' ')) {
				reader.setCursor(start);
				throw UNKNOWN_SELECTOR.createWithContext(reader);
			}
			selector = new EntitySelector(kind, null);
		} else {
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw UNKNOWN_SELECTOR.createWithContext(reader);
			selector = new EntitySelector((char) 0, name);
		}
		if (single && selector.allowsMany()) {
			reader.setCursor(start);
			throw TOO_MANY_PLAYERS.createWithContext(reader);
		}
		if (playersOnly && selector.includesEntities() && selector.allowsMany()) {
			reader.setCursor(start);
			throw ONLY_PLAYERS.createWithContext(reader);
		}
		return selector;
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITY.create();
		return found;
	}
}
