// Stand-in for Minecraft's TitleCommand: /title <targets> title|subtitle|actionbar <text> shows the text on each target player's screen (the console prints a title as it prints chat).
package net.minecraft.server.commands;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ComponentArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class TitleCommand {
	private static final SimpleCommandExceptionType NO_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Minecraft's command also has clear, reset and times branches, which this stub lacks.
		dispatcher.register(Commands.m_82127_("title").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
						.then(Commands.m_82127_("title").then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(context -> show(context, "title"))))
						.then(Commands.m_82127_("subtitle").then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(context -> show(context, "subtitle"))))
						.then(Commands.m_82127_("actionbar").then(Commands.m_82129_("title", ComponentArgument.textComponent()).executes(context -> show(context, "actionbar"))))));
	}

	private static int show(CommandContext<CommandSourceStack> context, String kind) throws CommandSyntaxException {
		Component text = ComponentArgument.getComponent(context, "title");
		List<ServerPlayer> players = EntityArgument.m_91461_(context, "targets").stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
		if (players.isEmpty())
			throw NO_PLAYER.create();
		// Minecraft resolves selectors and scores in the text for each player before sending it,
		// while this stub shows the text exactly as parsed.
		for (ServerPlayer player : players) {
			if (kind.equals("actionbar"))
				player.m_5661_(text, true);
			else if (player.f_8906_.f_9742_.isConnected())
				player.f_8906_.f_9742_.client().show("[" + kind + "] " + text.getString());
		}
		String what = kind.equals("actionbar") ? "actionbar title" : kind;
		context.getSource().m_288197_(() -> Component.m_237113_("Showing new " + what + " for " + (players.size() == 1 ? players.get(0).m_7755_().getString() : players.size() + " players")), true);
		return players.size();
	}
}
