/*
 * Spawns one boss whose type depends on the dungeon rank, tags it with persistent "boss" data and
 * marks the world's map variables as having spawned a boss.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpawnBossProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double rank) {
		EntityType<?> type = SoloLevelingModEntities.GIGA_GOBLIN.get();
		// Thresholds are inclusive and checked in order, so a fractional rank such as 6.5 gets
		// ICE_ELF_BOSS and anything above 9 gets DEMON_BOSS.
		if (rank <= 4) {
			type = SoloLevelingModEntities.GIGA_GOBLIN.get();
		} else if (rank <= 6) {
			type = SoloLevelingModEntities.BOSS_GOLEM.get();
		} else if (rank <= 7) {
			type = SoloLevelingModEntities.ICE_ELF_BOSS.get();
		} else if (rank <= 8) {
			type = SoloLevelingModEntities.HIGH_ORC.get();
		} else if (rank <= 9) {
			type = SoloLevelingModEntities.SPIDER_BOSS.get();
		} else {
			type = SoloLevelingModEntities.DEMON_BOSS.get();
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = type.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				entityToSpawn.getPersistentData().m_128379_("boss", true);
			}
		}
		// The flag is set and synced after the spawn attempt whatever its outcome, including on a
		// level that is not a ServerLevel.
		SoloLevelingModVariables.MapVariables.get(world).spawned_boss = true;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}
