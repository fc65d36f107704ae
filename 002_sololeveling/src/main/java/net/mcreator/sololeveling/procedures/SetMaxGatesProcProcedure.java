/*
 * Command handler that stores the double argument "amount" as the world's max_gates and syncs the
 * map variables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetMaxGatesProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).max_gates = DoubleArgumentType.getDouble(arguments, "amount");
		// Syncing after the assignment sends the new value; the amount is stored as given, with no
		// rounding or range check.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}
