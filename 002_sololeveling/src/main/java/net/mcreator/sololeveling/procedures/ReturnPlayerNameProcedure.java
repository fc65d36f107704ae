package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity gives "" rather than a name.
		return entity.m_5446_().getString();
	}
}
