// Stand-in for Minecraft's GameRuleCommand: /gamerule <rule> tells a game rule's value, /gamerule <rule> <value> sets it, for every rule registered (the mod's among them).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

public class GameRuleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
		GameRules.rules().forEach((name, key) -> gamerule.then(Commands.m_82127_(name).executes(context -> query(context.getSource(), name, key))
				.then(Commands.m_82129_("value", BoolArgumentType.bool()).executes(context -> set(context.getSource(), name, key, BoolArgumentType.getBool(context, "value"))))));
		dispatcher.register(gamerule);
	}

	/** The rule's value in the world's rules, which all its levels share; the stand-in's rules are all true or false. */
	private static GameRules.BooleanValue rule(CommandSourceStack source, GameRules.Key<?> key) {
		return (GameRules.BooleanValue) source.getServer().levelData().getGameRules().getRule(key);
	}

	private static int query(CommandSourceStack source, String name, GameRules.Key<?> key) {
		boolean value = rule(source, key).get();
		source.m_288197_(() -> Component.m_237113_("Gamerule " + name + " is currently set to: " + value), false);
		return value ? 1 : 0;
	}

	private static int set(CommandSourceStack source, String name, GameRules.Key<?> key, boolean value) {
		rule(source, key).set(value);
		source.m_288197_(() -> Component.m_237113_("Gamerule " + name + " is now set to: " + value), true);
		return value ? 1 : 0;
	}
}
