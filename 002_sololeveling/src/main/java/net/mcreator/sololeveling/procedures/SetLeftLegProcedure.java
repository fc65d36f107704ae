/*
 * Command handler that sets left_leg to the "logic" argument on every entity matched by "name",
 * syncing each target.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetLeftLegProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// The argument is read inside the loop, but every target receives the same
					// value.
					boolean _setval = BoolArgumentType.getBool(arguments, "logic");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.left_leg = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector failure only prints a stack trace, and no entity is updated.
			e.printStackTrace();
		}
	}
}
