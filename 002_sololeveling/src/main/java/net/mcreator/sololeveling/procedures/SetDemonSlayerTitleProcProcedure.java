/*
 * Sets demon_slayer_progress to 1 or 0 for each entity matched by the "name" selector, depending
 * on the boolean "logic" argument. It takes no executing entity and sends no messages.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetDemonSlayerTitleProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				// The argument is read again for each target but has the same value every time, so
				// all targets get the same progress.
				if (BoolArgumentType.getBool(arguments, "logic")) {
					{
						double _setval = 1;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.demon_slayer_progress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else {
					{
						double _setval = 0;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.demon_slayer_progress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// If the selector fails, the stack trace is printed and no target is changed.
			e.printStackTrace();
		}
	}
}
