/*
 * Command handler that sets the right_arm flag to the boolean "logic" argument on each entity the
 * "name" argument resolves to, syncing each one.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetRightArmProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Errors from resolving "name" or reading "logic" end in printStackTrace, so targets
			// already set before the error keep the new value.
			for (Entity target : EntityArgument.m_91461_(arguments, "name")) {
				boolean value = BoolArgumentType.getBool(arguments, "logic");
				// An entity with no player-variables capability is skipped.
				target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_arm = value;
					capability.syncPlayerVariables(target);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
