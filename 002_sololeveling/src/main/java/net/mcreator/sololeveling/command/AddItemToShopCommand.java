/*
 * Registers the add_item_to_shop command with two numeric arguments, id and price, and hands the
 * level, the command context and the calling entity to AddItemToShopProcedureProcedure.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.sololeveling.procedures.AddItemToShopProcedureProcedure;
import net.minecraft.commands.CommandSourceStack;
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
public class AddItemToShopCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources pass only when m_6761_(1) holds. Both arguments use doubleArg(1), a minimum of
		// 1, so Brigadier rejects values such as 0 or 0.5 before the lambda runs. Because executes
		// sits only under price, id alone does not run.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) (LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("add_item_to_shop").requires(s -> {
					return s.m_6761_(1);
				}).then(Commands.m_82129_("id", DoubleArgumentType.doubleArg(1)).then(Commands.m_82129_("price", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// When the source has no entity, for example the server console, a Forge fake
					// player for that server level is used instead, so the procedure receives an
					// entity; on a level that is not a ServerLevel it stays null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					AddItemToShopProcedureProcedure.execute(world, arguments, entity);
					// Brigadier receives 0 whatever the procedure did.
					return 0;
				}))));
	}
}
