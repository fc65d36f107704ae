/*
 * Adds set_quest_completed <name> <amount>, where amount is a bounded double, and forwards the
 * parsed context to SetQuestCompletedProcProcedure. The lambda resolves the level, position and a
 * source entity with the usual fake-player fallback, then returns 0.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.sololeveling.procedures.SetQuestCompletedProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetQuestCompletedCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("set_quest_completed").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("name", EntityArgument.m_91470_()).then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0, 1000)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();

					Entity sourceentity = arguments.getSource().m_81373_();
					if (sourceentity == null && world instanceof ServerLevel _servLevel)
						sourceentity = FakePlayerFactory.getMinecraft(_servLevel);
					Entity entity = sourceentity;
					Direction direction = Direction.DOWN;
					if (sourceentity != null)
						direction = sourceentity.m_6350_();

					// Only the context goes to the procedure, so the target and amount reach it
					// only through the parsed arguments.
					SetQuestCompletedProcProcedure.execute(arguments);
					return 0;
				}))));
	}

}
