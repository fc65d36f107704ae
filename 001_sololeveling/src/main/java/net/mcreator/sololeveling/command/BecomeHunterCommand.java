/*
 * Registers the make_hunter command, which takes one entity argument called "name" and passes the
 * whole command context to PlayerJoinWorldProcedure. Forge calls registration whenever it posts
 * RegisterCommandsEvent, and finds it through @Mod.EventBusSubscriber.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.procedures.PlayerJoinWorldProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomeHunterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources for which m_6761_(1) is false cannot use the command. Only the argument node has
		// executes, so make_hunter with no name is rejected as incomplete.
		event.getDispatcher().register(Commands.m_82127_("make_hunter").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
			CommandContext<CommandSourceStack> cso = arguments;
			ServerLevel world = cso.getSource().m_81372_();
			double x = cso.getSource().m_81371_().m_7096_();
			double y = cso.getSource().m_81371_().m_7098_();
			double z = cso.getSource().m_81371_().m_7094_();
			Entity entity = cso.getSource().m_81373_();
			// A source without an entity, such as the console, gets the world's fake player, so
			// the call below never runs on null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			PlayerJoinWorldProcedure.execute(arguments);
			// Returns 0 whatever the procedure did.
			return 0;
		})));
	}
}
