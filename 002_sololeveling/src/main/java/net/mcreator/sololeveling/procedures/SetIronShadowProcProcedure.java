/*
 * Command handler that sets iron_arise to the "logic" argument on every entity matched by the
 * "name" argument and syncs each one. It reports each change to the running entity when that
 * entity is a Player.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetIronShadowProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// Targets without the capability are skipped by ifPresent but still produce a report
			// line.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					boolean _setval = BoolArgumentType.getBool(arguments, "logic");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.iron_arise = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The report goes to entity, not to the target, for example "Zombie iron true".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " iron " + BoolArgumentType.getBool(arguments, "logic"))), false);
			}
		} catch (CommandSyntaxException e) {
			// If the selector throws, the trace is printed and the loop never starts.
			e.printStackTrace();
		}
	}
}
