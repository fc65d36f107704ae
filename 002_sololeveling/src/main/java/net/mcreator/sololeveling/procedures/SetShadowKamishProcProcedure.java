/*
 * Sets the kamish_arise player variable to the command's "logic" boolean on every entity the
 * "name" argument selects. For each target, the capability field is written and synced to that
 * entity. The calling player then gets a chat line with the target's display name and the new
 * value.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetShadowKamishProcProcedure {
    public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        try {
            // Resolves the "name" selector against the command context. A selection failure
            // surfaces as a CommandSyntaxException, which the catch below handles.
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
                boolean _setval = BoolArgumentType.getBool(arguments, "logic");
                // Entities that lack the player-variables capability are skipped silently by
                // ifPresent. The confirmation line below is still sent for them.
                entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.kamish_arise = _setval;
                    capability.syncPlayerVariables(entityiterator);
                });
                // Sent only on the server side and only to the entity that ran the command, one
                // line per target, e.g. "<display name> Kamish true".
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString()) + " Kamish " + BoolArgumentType.getBool(arguments, "logic")), false);
            }
        } catch (CommandSyntaxException e) {
            // On a syntax failure the trace is printed and the caller gets no chat feedback.
            // Targets processed before the throw keep their new value.
            e.printStackTrace();
        }
    }
}
