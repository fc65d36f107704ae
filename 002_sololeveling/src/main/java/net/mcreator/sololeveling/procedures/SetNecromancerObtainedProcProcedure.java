/*
 * Command handler that sets the world-wide shadow_monarch flag from the boolean argument "logic"
 * and syncs the map variables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetNecromancerObtainedProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).shadow_monarch = BoolArgumentType.getBool(arguments, "logic");
		// This runs after the write so the synced data holds the new flag.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}
