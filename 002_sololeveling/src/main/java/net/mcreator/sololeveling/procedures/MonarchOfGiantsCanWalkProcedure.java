/*
 * Decides whether a MonarchOfGiantsEntity may walk. It returns false for null; otherwise it
 * returns true only when the entity neither has DATA_sealed set nor carries NOT_MOVE.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MonarchOfGiantsCanWalkProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other living entities skip the sealed test and are judged on NOT_MOVE alone. Non-living
		// entities always pass.
		return (((entity instanceof MonarchOfGiantsEntity _datEntBool && _datEntBool.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_sealed))
				|| (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(SoloLevelingModMobEffects.NOT_MOVE.get()))) == false);
	}
}
