package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReturnRuneSkillNoLagProcedure {
	public static String execute(Entity entity, double id) {
		if (entity == null)
			return "";
		double rep = 0;
		// The id is rounded into the key, so id 4 reads "learn_skill4".
		return entity.getPersistentData().m_128461_(("learn_skill" + new DecimalFormat("##").format(id)));
	}
}
