/*
 * Registers frost_monarch_attack, a command with no arguments that runs IceMonarchAttackProcedure
 * on the level of the command source.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.sololeveling.procedures.IceMonarchAttackProcedure;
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
public class FrostMonarchAttackCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The literal that players type is frost_monarch_attack; only sources for which m_6761_(1)
		// holds pass. Executes hangs on the literal directly, so extra text after the command
		// fails to parse.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSourceStack>) (LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("frost_monarch_attack")
				.requires(s -> {
					return s.m_6761_(1);
				}).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					// Only the level is handed over; the entity and position of the source are not
					// passed.
					IceMonarchAttackProcedure.execute(world);
					// Brigadier receives 0 whatever the attack procedure did.
					return 0;
				}));
	}
}
