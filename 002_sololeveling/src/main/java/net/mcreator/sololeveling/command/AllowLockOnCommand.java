/*
 * Registers allow_lock_on, which takes one boolean called logic and passes the level and the
 * parsed context to AllowLockOnProcProcedure.
 */
package net.mcreator.sololeveling.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.sololeveling.procedures.AllowLockOnProcProcedure;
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
public class AllowLockOnCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// There is no target argument, so the setting is not tied to a chosen player here; only
		// true or false parse for logic.
		event.getDispatcher().register(Commands.m_82127_("allow_lock_on").requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();

					Entity entity = arguments.getSource().m_81373_();
					// The fallback fake player for sources without an entity is created only when
					// the level is a ServerLevel.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					// Receives the level rather than an entity, and the command then returns 0
					// whatever the outcome.
					AllowLockOnProcProcedure.execute(world, arguments);
					return 0;
				})));
	}

}
