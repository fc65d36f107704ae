/*
 * Builds a one-line debug report for an entity chosen by a command and sends it to the player who
 * ran it. The report holds that entity's per-player capability values together with world-wide map
 * values. Both come from SoloLevelingModVariables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SLdebugProcProcedure {
	/**
	 * If the caller entity is null, the method returns before any lookup, so no report is built or
	 * sent.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Stays empty if no entity is selected or parsing throws, so the reply is then just "Info:
		// ".
		String msg = "";
		try {
			// Each pass overwrites msg rather than appending, so with several selected entities
			// only the last one's values are reported.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				// An entity without the capability gets a fresh default PlayerVariables, so its
				// default values are shown. DecimalFormat("##") drops fractions with half-even
				// rounding: 7.6 gives "8" and 12.5 gives "12". The map values after "Global
				// Necromancer" do not depend on the selected entity.
				msg = "Level: "
						+ new DecimalFormat("##")
								.format((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level)
						+ " XP: "
						+ new DecimalFormat("##")
								.format((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp)
						+ " Quest ID: "
						+ new DecimalFormat("##").format((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id)
						+ " Power: "
						+ new DecimalFormat("##")
								.format((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength)
						+ " Vitality: "
						+ new DecimalFormat("##")
								.format((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality)
						+ " Job: "
						+ (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class + " Title: "
						+ (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).title + " Guild: "
						+ (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
						+ " Global Necromancer: " + (SoloLevelingModVariables.MapVariables.get(world).shadow_monarch) + " Dropped keys: "
						+ new DecimalFormat("##").format((SoloLevelingModVariables.MapVariables.get(world).dropped_keys)) + " Monarch Of Beginning: "
						+ (SoloLevelingModVariables.MapVariables.get(world).monarch_of_beginning_spawned) + " Frost Monarch: " + (SoloLevelingModVariables.MapVariables.get(world).IceMonarchAttack)
						+ " Kamish Tooth: " + (SoloLevelingModVariables.MapVariables.get(world).kamish_tooth);
			}
		} catch (CommandSyntaxException e) {
			// The error is only printed; execution continues and whatever msg held is still sent.
			e.printStackTrace();
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Info: " + msg), false);
	}
}
