/*
 * Command handler that sets player_class on each entity matched by "name" from the "job" argument
 * and resets their skill_slots.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SetJobProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		String text_name = "";
		// Upper-cases only the first letter, so "shadow_monarch" becomes "Shadow_monarch"; an
		// empty job throws here, before the try.
		text_name = StringArgumentType.getString(arguments, "job").substring((int) 0, (int) (1)).toUpperCase() + StringArgumentType.getString(arguments, "job").substring((int) 1);
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// Underscores become spaces, finishing the example as "Shadow monarch".
					String _setval = text_name.replace("_", " ");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_class = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// skill_slots is replaced by a stack built from Blocks.f_50039_, so slot
					// entries stored for the old class are not kept.
					final ItemStack _setstack = new ItemStack(Blocks.f_50039_);
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_slots = _setstack.m_41777_();
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
