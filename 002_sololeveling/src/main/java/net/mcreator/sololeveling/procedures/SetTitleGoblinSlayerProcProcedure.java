/*
 * Handles a command that sets goblin_slayer_progress on every entity matched by the "name"
 * argument. The value is 60 when the "logic" boolean is true and 0 when it is false. Each entity
 * is synced on its own, and ifPresent skips any entity without the capability.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetTitleGoblinSlayerProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name"))
				if ((BoolArgumentType.getBool(arguments, "logic"))) {
					{
						final double _setval = 60;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.goblin_slayer_progress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else {
					{
						final double _setval = 0;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.goblin_slayer_progress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
		} catch (CommandSyntaxException e) {
			// The entity lookup runs once before the loop starts, so if it throws, the trace is
			// printed and no entity is changed.
			e.printStackTrace();
		}
	}
}
