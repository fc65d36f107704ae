/*
 * Command handler that writes the double "amount" argument into quest_current_finished for each
 * entity the "name" argument resolves to, then syncs that entity's variables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetQuestCompletedProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// A CommandSyntaxException from resolving targets or reading an argument is printed
			// here rather than rethrown, so the command does not report the failure; targets
			// updated before the error keep their new value.
			for (Entity target : EntityArgument.m_91461_(arguments, "name")) {
				double value = DoubleArgumentType.getDouble(arguments, "amount");
				// Entities without the player-variables capability are skipped silently.
				target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_current_finished = value;
					capability.syncPlayerVariables(target);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
