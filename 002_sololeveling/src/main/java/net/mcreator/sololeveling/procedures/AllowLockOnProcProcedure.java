/*
 * Command handler that stores the inverse of the boolean command argument "logic" in the world's
 * map variables as block_lock_on, then calls syncData on those variables for the same world.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class AllowLockOnProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The value is inverted: passing true for "logic" sets block_lock_on to false, and passing
		// false sets it to true.
		SoloLevelingModVariables.MapVariables.get(world).block_lock_on = !BoolArgumentType.getBool(arguments, "logic");
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}
