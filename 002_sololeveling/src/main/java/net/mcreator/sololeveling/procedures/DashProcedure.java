/*
 * Puts the current skill slot on a cooldown of 20, then sets a new vector on the entity through
 * m_20256_. The key is "cooldown" plus skill + 1 formatted with "##", so skill 0 writes
 * "cooldown1".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DashProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_("cooldown"
				+ (new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 20);
		{
			// An m_20154_ vector of (0.5, y, -0.8) gives (0.65, 0.6, -1.04): the outer components
			// scale by 1.3 and the middle is fixed.
			final Vec3 _setval = new Vec3((entity.m_20154_().f_82479_ * 1.3), 0.6, (entity.m_20154_().f_82481_ * 1.3));
			entity.m_20256_(_setval);
		}
	}
}
