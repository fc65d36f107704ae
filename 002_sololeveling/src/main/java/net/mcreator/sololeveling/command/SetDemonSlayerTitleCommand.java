/*
 * Adds the command set_title_demon_slayer <name> <logic>, where name is an entity selector and
 * logic is a boolean, and forwards the parsed context to SetDemonSlayerTitleProcProcedure. The
 * execute lambda gathers the level, the source position and a source entity, falling back to a
 * fake player. It then calls the procedure and reports 0.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.sololeveling.procedures.SetDemonSlayerTitleProcProcedure;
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
public class SetDemonSlayerTitleCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources for which m_6761_(1) returns true can use the command. Both arguments are
		// required, because executes is attached only to the innermost logic node.
		event.getDispatcher().register(Commands.m_82127_("set_title_demon_slayer").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("name", EntityArgument.m_91470_())

						.then(Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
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

							// Only the context is passed, so the chosen entity and the boolean
							// reach the procedure only inside it.
							SetDemonSlayerTitleProcProcedure.execute(arguments);
							return 0;
						}))));
	}

}
