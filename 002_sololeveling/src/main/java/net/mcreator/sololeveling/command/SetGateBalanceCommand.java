/*
 * Adds the command set_gate_balance <logic> and calls SetGateBalanceProcProcedure with the level,
 * the parsed context and the resolved source entity.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.sololeveling.procedures.SetGateBalanceProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetGateBalanceCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("set_gate_balance").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();

					// A console or command block has no entity, so on a ServerLevel a fake player
					// from FakePlayerFactory stands in. As a result, entity is null only when the
					// level is not a ServerLevel.
					Entity sourceentity = arguments.getSource().m_81373_();
					if (sourceentity == null && world instanceof ServerLevel _servLevel)
						sourceentity = FakePlayerFactory.getMinecraft(_servLevel);
					Entity entity = sourceentity;
					Direction direction = Direction.DOWN;
					if (sourceentity != null)
						direction = sourceentity.m_6350_();

					// Unlike the title commands, this one also hands the resolved entity, real or
					// fake, to the procedure alongside the level and context.
					SetGateBalanceProcProcedure.execute(world, arguments, entity);
					return 0;
				})));
	}

}
