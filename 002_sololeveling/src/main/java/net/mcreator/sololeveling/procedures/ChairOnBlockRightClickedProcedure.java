package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class ChairOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A seat is spawned on the chair and the clicker rides it. The seat removes itself once
		// nobody rides it (SitOnEntityTickUpdateProcedure). Someone already riding something
		// gets no new seat.
		if (!entity.m_20159_()) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SoloLevelingModEntities.SIT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entity.m_20329_(entityToSpawn);
				}
			}
		}
	}
}
