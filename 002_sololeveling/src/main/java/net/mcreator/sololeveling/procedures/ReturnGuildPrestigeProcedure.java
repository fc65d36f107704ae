package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnGuildPrestigeProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// A guild named Alpha reads "Alpha_prestige", and the value is rounded to a whole number.
		return "Prestige: " + new DecimalFormat("##")
				.format(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
						.m_128459_(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_prestige")));
	}
}
