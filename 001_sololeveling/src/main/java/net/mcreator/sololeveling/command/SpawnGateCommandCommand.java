/*
 * Registers the spawn_gate command, which takes no arguments and passes the source's level and
 * entity to SpawnGateProcedure. Forge calls registration on each RegisterCommandsEvent it posts.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.procedures.SpawnGateProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnGateCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources for which m_6761_(1) is false cannot use the command. executes sits on the
		// literal, so no argument is needed.
		event.getDispatcher().register(Commands.m_82127_("spawn_gate").requires(s -> s.m_6761_(1)).executes(arguments -> {
			CommandContext<CommandSourceStack> cso = arguments;
			ServerLevel world = cso.getSource().m_81372_();
			double x = cso.getSource().m_81371_().m_7096_();
			double y = cso.getSource().m_81371_().m_7098_();
			double z = cso.getSource().m_81371_().m_7094_();
			Entity entity = cso.getSource().m_81373_();
			// When run from a source with no entity, such as the console, the procedure receives
			// the world's fake player in place of a real one.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			// Returns 0 after the procedure, whatever it did.
			SpawnGateProcedure.execute(world, entity);
			return 0;
		}));
	}
}
