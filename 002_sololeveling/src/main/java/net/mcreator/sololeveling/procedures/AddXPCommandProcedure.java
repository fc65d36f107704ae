/*
 * Command handler that adds the amount argument to the xp field of each entity the name selector
 * resolves to and syncs each one, with no message or log line.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddXPCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// A CommandSyntaxException from resolving the selector is printed and ends the command.
		// Entities without the capability are passed over by ifPresent.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).xp) + DoubleArgumentType.getDouble(arguments, "amount");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
