/*
 * Each active tick of the giant effect grows the world-wide tusk_size by 0.01 up to a cap, syncing
 * after each step.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GiantEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cap is 1.6 when the entity's dimension key is solo_leveling:dungeon and 3 elsewhere.
		// Starting from 1, reaching 3 takes 200 calls and reaching 1.6 takes 60; once at the cap,
		// nothing is written or synced.
		if (SoloLevelingModVariables.MapVariables.get(world).tusk_size < (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")) ? 1.6 : 3)) {
			SoloLevelingModVariables.MapVariables.get(world).tusk_size = SoloLevelingModVariables.MapVariables.get(world).tusk_size + 0.01;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
