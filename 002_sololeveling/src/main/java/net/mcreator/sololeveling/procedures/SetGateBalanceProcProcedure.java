/*
 * Handles a command that copies the boolean argument "logic" into the world-wide gate_balance
 * flag, syncs the map variables and reports the new value in chat to a calling player.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetGateBalanceProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// With gate_balance on, gates only spawn monsters the players' levels allow.
		SoloLevelingModVariables.MapVariables.get(world).gate_balance = BoolArgumentType.getBool(arguments, "logic");
		// Syncing after the write lets clients see the new flag, and the message below reads the
		// value back from the same map variables.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Gate balance was set to " + SoloLevelingModVariables.MapVariables.get(world).gate_balance)), false);
	}
}
