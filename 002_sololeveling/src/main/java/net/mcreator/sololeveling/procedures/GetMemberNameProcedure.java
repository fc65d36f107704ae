/*
 * Builds the "name: " line from the result of m_5446_() on the member that
 * GetGuildMember2Procedure finds, or "NONE" if there is none.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetMemberNameProcedure {

	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "name: " + (GetGuildMember2Procedure.execute(world, entity) == null ? "NONE"
				: GetGuildMember2Procedure.execute(world, entity).m_5446_().getString());
	}

}
