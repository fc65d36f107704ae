package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnGuildNameProcedure {
	public static String execute(LevelAccessor world, double id) {
		// The id is appended as a double, so id 3 reads the key "id_3.0".
		return SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128461_("id_" + id);
	}
}
