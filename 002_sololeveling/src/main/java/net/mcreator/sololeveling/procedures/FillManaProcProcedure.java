/*
 * Sets the mana of every entity matched by the command's "name" argument to what
 * GetMaxManaProcedure computes for that entity, and syncs each change.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class FillManaProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The calling entity is only null-checked here; the targets come from the command
		// argument.
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// Computed per target, so each target refills to its own maximum.
					double _setval = GetMaxManaProcedure.execute(entityiterator);
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// Resolving the argument throws before the loop starts, so on failure no target is
			// changed.
			e.printStackTrace();
		}
	}
}
