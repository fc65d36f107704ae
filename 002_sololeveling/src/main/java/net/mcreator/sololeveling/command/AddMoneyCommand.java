/*
 * Registers the add_money command, which parses an entity selector called name and a double called
 * amount, then passes the context and the executing entity to AddMoneyProcProcedure.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.sololeveling.procedures.AddMoneyProcProcedure;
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
public class AddMoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Gated by s.m_6761_(1); since only the amount node has executes, add_money with a name
		// but no amount is an incomplete command.
		event.getDispatcher().register(Commands.m_82127_("add_money").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("name", EntityArgument.m_91470_()).then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();

					Entity entity = arguments.getSource().m_81373_();
					// A source without an entity, such as the server console, gets the level's
					// fake player, so the procedure receives a non-null entity whenever the level
					// is a ServerLevel.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					AddMoneyProcProcedure.execute(arguments, entity);
					// Brigadier gets 0 as the result no matter what the procedure did.
					return 0;
				}))));
	}

}
