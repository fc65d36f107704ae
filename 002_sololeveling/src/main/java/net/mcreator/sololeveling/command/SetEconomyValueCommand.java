/*
 * Adds the command set_economy_value <value>, whose single double argument has a lower bound of 0.
 * It forwards the level and the parsed context to SetEconomyValueProcProcedure and always returns
 * 0 to the dispatcher.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.sololeveling.procedures.SetEconomyValueProcProcedure;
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
public class SetEconomyValueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("set_economy_value").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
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

					// The level goes with the context, which carries value.
					SetEconomyValueProcProcedure.execute(world, arguments);
					return 0;
				})));
	}

}
