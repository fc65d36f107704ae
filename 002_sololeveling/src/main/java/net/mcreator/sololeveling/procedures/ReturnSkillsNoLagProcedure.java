/*
 * Reads the persistent-data string under "skill" plus id with no fraction digits, so id 4 reads
 * key "skill4".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnSkillsNoLagProcedure {
	public static String execute(Entity entity, double id) {
		if (entity == null)
			return "";
		double rep = 0;
		return entity.getPersistentData().m_128461_("skill" + new DecimalFormat("##").format(id));
	}
}
