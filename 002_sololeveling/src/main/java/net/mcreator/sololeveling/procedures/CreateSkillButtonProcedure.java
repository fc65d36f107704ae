/*
 * Appends one custom skill record to the "skills" file in the game directory. The record is built
 * from the screen's skill and class names and the player's cr_ creation values. It takes 24
 * consecutive lines: a numbered header, the class, then 22 numeric settings, each written by
 * WriteInLineProcedure at its own offset from the starting line. The skill number is derived from
 * that starting line, so it only stays in step while every record keeps exactly 24 lines.
 */
package net.mcreator.sololeveling.procedures;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CreateSkillButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// line is a double, so the division by 24 below keeps its fraction until the formatter
		// rounds it.
		double line = 0;
		File file = new File("");
		// Writing starts one past the size GetFileSizeProcedure reports for the skills file. The
		// game directory is looked up again for every write.
		line = (double) GetFileSizeProcedure.execute(GetGameDirectoryProcedure.execute(world), "skills") + 1;
		// The header number is line/24+1, rounded to a whole number by the "##" pattern. With
		// three full records (size 72), line is 73, 73/24+1 is about 4.04, and the header reads
		// "Skill 4". A missing skill name leaves nothing after the colon.
		WriteInLineProcedure.execute(world, line, GetGameDirectoryProcedure.execute(world), "skills",
				("Skill " + new DecimalFormat("##").format((line / 24) + 1) + ": " + (guistate.containsKey("textin:skill_name") ? (String) guistate.get("textin:skill_name") : "")));
		// The class name falls back to an empty string when that field is missing from guistate.
		WriteInLineProcedure.execute(world, line + 1, GetGameDirectoryProcedure.execute(world), "skills",
				("class: " + (guistate.containsKey("textin:class_name") ? (String) guistate.get("textin:class_name") : "")));
		// Every numeric value goes through the same "##" format, which drops fractions with
		// half-even rounding: 2.5 is written as 2 and 3.5 as 4. When the capability is absent, the
		// defaults of a new PlayerVariables are written instead.
		WriteInLineProcedure.execute(world, line + 2, GetGameDirectoryProcedure.execute(world), "skills",
				("particles: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_particles)));
		WriteInLineProcedure.execute(world, line + 3, GetGameDirectoryProcedure.execute(world), "skills",
				("animation: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_animation)));
		WriteInLineProcedure.execute(world, line + 4, GetGameDirectoryProcedure.execute(world), "skills",
				("trajectory: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_trajectory)));
		WriteInLineProcedure.execute(world, line + 5, GetGameDirectoryProcedure.execute(world), "skills",
				("range: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_range)));
		WriteInLineProcedure.execute(world, line + 6, GetGameDirectoryProcedure.execute(world), "skills",
				("strength scale: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_strength_scale)));
		WriteInLineProcedure.execute(world, line + 7, GetGameDirectoryProcedure.execute(world), "skills",
				("int scale: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_int_scale)));
		WriteInLineProcedure.execute(world, line + 8, GetGameDirectoryProcedure.execute(world), "skills",
				("agillity scale: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_agillity_scale)));
		WriteInLineProcedure.execute(world, line + 9, GetGameDirectoryProcedure.execute(world), "skills",
				("vitallity scale: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_vitallity_scale)));
		WriteInLineProcedure.execute(world, line + 10, GetGameDirectoryProcedure.execute(world), "skills",
				("sense scale: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_sense_scale)));
		// The cooldown, like the other values, is written as the rounded number alone, with no
		// unit.
		WriteInLineProcedure.execute(world, line + 11, GetGameDirectoryProcedure.execute(world), "skills",
				("cooldown: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cd)));
		WriteInLineProcedure.execute(world, line + 12, GetGameDirectoryProcedure.execute(world), "skills",
				("effect: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_effect)));
		WriteInLineProcedure.execute(world, line + 13, GetGameDirectoryProcedure.execute(world), "skills",
				("cost: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_cost)));
		WriteInLineProcedure.execute(world, line + 14, GetGameDirectoryProcedure.execute(world), "skills",
				("speed: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_speed)));
		WriteInLineProcedure.execute(world, line + 15, GetGameDirectoryProcedure.execute(world), "skills",
				("icon: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_icon)));
		WriteInLineProcedure.execute(world, line + 16, GetGameDirectoryProcedure.execute(world), "skills",
				("forward: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_forward)));
		WriteInLineProcedure.execute(world, line + 17, GetGameDirectoryProcedure.execute(world), "skills",
				("jump: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_jump)));
		WriteInLineProcedure.execute(world, line + 18, GetGameDirectoryProcedure.execute(world), "skills",
				("delay: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_delay)));
		WriteInLineProcedure.execute(world, line + 19, GetGameDirectoryProcedure.execute(world), "skills", ("repetition: "
				+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetition)));
		// The level requirement uses the same rounding, so a fractional requirement is stored as
		// the nearest whole number.
		WriteInLineProcedure.execute(world, line + 20, GetGameDirectoryProcedure.execute(world), "skills",
				("level requirement: "
						+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_level_requirement)));
		WriteInLineProcedure.execute(world, line + 21, GetGameDirectoryProcedure.execute(world), "skills",
				("repetition delay: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_repetetion_delay)));
		WriteInLineProcedure.execute(world, line + 22, GetGameDirectoryProcedure.execute(world), "skills",
				("default damage: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cr_default_damage)));
		// The position sits at the last offset, 23, so the next record's header lands 24 lines
		// after this one's.
		WriteInLineProcedure.execute(world, line + 23, GetGameDirectoryProcedure.execute(world), "skills",
				("position: " + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_skill_position)));
		// The player-only call comes after all 24 lines are written; non-player entities skip it.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
