/*
 * Command handler that resolves the "name" entity argument with EntityArgument.m_91461_ and calls
 * AwakenProcedure once for each entity it returns.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AwakenPlayerCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name"))
				AwakenProcedure.execute(entityiterator);
		} catch (CommandSyntaxException e) {
			// A CommandSyntaxException is only printed, so the handler returns normally and does
			// not report it as a command error.
			e.printStackTrace();
		}
	}
}
