/*
 * Command handler that writes the boolean argument "logic" to the world's gate_spawning flag, then
 * calls syncData.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetGateSpawningProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).gate_spawning = BoolArgumentType.getBool(arguments, "logic");
		// This must come after the write, or the synced copy would still hold the previous flag.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}
