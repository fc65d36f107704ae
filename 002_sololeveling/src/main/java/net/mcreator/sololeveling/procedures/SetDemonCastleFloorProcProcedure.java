/*
 * Sets demon_castle_floor for each entity matched by the "name" selector. The stored value is one
 * less than the "floor" argument. After each target, the executor is told the name of that target
 * and the floor number as it was entered.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetDemonCastleFloorProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// Example: floor 5 is stored as 4, while the message below still says 5; floor
					// 1 is stored as 0.
					double _setval = DoubleArgumentType.getDouble(arguments, "floor") - 1;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.demon_castle_floor = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// One message is sent per matched target, so a selector matching three entities
				// gives the executor three lines.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Floor set for " + entityiterator.m_5446_().getString() + " to " + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "floor")))), false);
			}
		} catch (CommandSyntaxException e) {
			// A failed selector prints the stack trace, and the executor gets no message.
			e.printStackTrace();
		}
	}
}
