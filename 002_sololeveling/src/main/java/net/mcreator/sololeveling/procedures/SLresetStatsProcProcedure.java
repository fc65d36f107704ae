/*
 * Resets a fixed set of stored player values for each entity selected by the command's "name"
 * argument. For each entity, the awakened flag is set to false, and xp, level, Strength, Agility,
 * Vitality, Intelligence and sense are set to 0. Every write goes through the player-variables
 * capability and is followed by its own syncPlayerVariables call, so one entity receives eight
 * separate syncs.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SLresetStatsProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Resolving the "name" argument is the only step here that can throw
			// CommandSyntaxException. If it throws, the loop never starts and no entity is
			// changed.
			for(Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// Each block below repeats one pattern. The new value sits in a local so the
					// lambda can capture it, and ifPresent skips the write and the sync without
					// any message when an entity lacks the capability.
					boolean _setval = (boolean) false;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).awakened = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).xp = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).level = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).Strength = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).Agility = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).Vitality = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).Intelligence = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0.0;
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((SoloLevelingModVariables.PlayerVariables) capability).sense = _setval;
						((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// The exception is only printed, and the method still returns normally to its caller.
			e.printStackTrace();
		}
	}
}
