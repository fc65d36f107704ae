/*
 * Returns false for null or for a TamableAnimal whose m_21824_() is true; any other entity gives
 * true.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class IsMobTamedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false));
	}
}
