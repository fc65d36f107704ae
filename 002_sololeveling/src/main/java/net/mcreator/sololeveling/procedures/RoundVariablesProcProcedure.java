/*
 * Command handler that stores the inverse of the "logic" argument in do_not_round and syncs it, so
 * passing true clears the flag. Nothing changes when the capability is absent.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class RoundVariablesProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean value = !BoolArgumentType.getBool(arguments, "logic");
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.do_not_round = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
