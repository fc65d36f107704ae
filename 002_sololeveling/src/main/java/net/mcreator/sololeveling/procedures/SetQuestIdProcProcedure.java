/*
 * Command handler that writes the double "id" argument into quest_id for each entity the "name"
 * argument resolves to, then syncs that entity's variables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetQuestIdProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// A CommandSyntaxException is printed rather than rethrown, so a failing command
			// changes nothing visible to its caller, while targets handled earlier in the loop
			// stay changed.
			for (Entity target : EntityArgument.m_91461_(arguments, "name")) {
				double value = DoubleArgumentType.getDouble(arguments, "id");
				// Targets lacking the capability are passed over without error.
				target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_id = value;
					capability.syncPlayerVariables(target);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
