/*
 * Runs from a command and handles each entity named by the "name" argument that is not yet a
 * hunter. Each such entity is marked as a hunter, gets its lvl from Mth.m_216271_ with bounds 1
 * and 70, and then gets lvl × 3 rolls with bounds 1 and 6, each roll adding one to the stat it
 * selects. Entities already flagged as hunters are skipped, so running the command again leaves
 * them unchanged. Every change is written and synced on its own through the player-variables
 * capability, so an entity without that capability has nothing stored.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class PlayerJoinWorldProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double power = 0;
		double rand = 0;
		try {
			// The argument is resolved once before the loop starts; if that throws
			// CommandSyntaxException, the trace is printed and no entity is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				if (!(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) {
					{
						boolean _setval = true;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hunter = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 70);
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lvl = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// lvl is read back from the capability instead of reusing _setval, so it
					// reflects what was actually stored; without the capability, the fallback
					// PlayerVariables' lvl is used. Example: lvl 10 gives 30 rolls.
					power = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl * 3;
					// The cast truncates the double, and each pass raises at most one stat, so the
					// increments across all six fields add up to no more than the number of
					// passes.
					for (int index0 = 0; index0 < (int) power; index0++) {
						// Results 1 to 6 map in order to power, vitality, speed, inteligence,
						// sense and points; any other value changes nothing.
						rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
						if (rand == 1) {
							{
								// Each increment rereads the current value before adding one, so
								// repeated rolls on the same stat accumulate, and every write
								// triggers its own sync.
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).power + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.power = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (rand == 2) {
							{
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).vitality + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.vitality = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (rand == 3) {
							{
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).speed + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.speed = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (rand == 4) {
							{
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.inteligence = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (rand == 5) {
							{
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).sense + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sense = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
						if (rand == 6) {
							{
								// A roll of 6 adds to points, the balance that the Plus procedures
								// in this package subtract from.
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).points + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.points = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
