/*
 * Registers the reset_gates command, which takes no arguments and runs ResetGatesCommandProcedure
 * on the source's server level. Forge calls registration on each RegisterCommandsEvent it posts.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.procedures.ResetGatesCommandProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetGatesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources for which m_6761_(1) is false cannot use the command. Because executes sits on
		// the literal itself, the bare command runs directly.
		event.getDispatcher().register(Commands.m_82127_("reset_gates").requires(s -> s.m_6761_(1)).executes(arguments -> {
			CommandContext<CommandSourceStack> cso = arguments;
			ServerLevel world = cso.getSource().m_81372_();
			double x = cso.getSource().m_81371_().m_7096_();
			double y = cso.getSource().m_81371_().m_7098_();
			double z = cso.getSource().m_81371_().m_7094_();
			Entity entity = cso.getSource().m_81373_();
			// A source without an entity gets the world's fake player, so the next call never runs
			// on null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			// Only the level is passed; the source entity and position play no part in the reset.
			ResetGatesCommandProcedure.execute(world);
			return 0;
		}));
	}
}
