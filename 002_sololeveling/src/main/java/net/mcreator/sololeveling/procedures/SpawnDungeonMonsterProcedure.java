/*
 * Spawns one ordinary dungeon monster chosen by rank at the given spot, facing a random way.
 * Unlike the boss spawner, it sets no tag and no world flag.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpawnDungeonMonsterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double rank) {
		double ran = 0;
		EntityType<?> type = SoloLevelingModEntities.GOBLIN.get();
		if (rank <= 2) {
			type = SoloLevelingModEntities.GOBLIN.get();
		} else if (rank <= 4) {
			// Mth.nextInt includes both ends, so 1, 2 and 3 each pick one hobgoblin kind with
			// equal chance.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			type = ran == 1 ? SoloLevelingModEntities.HOBGOBLIN_CLUB.get() : ran == 2 ? SoloLevelingModEntities.HOBGOBLIN_ASSASSIN.get() : SoloLevelingModEntities.HOBGOBLIN_BOMBER.get();
		} else if (rank <= 6) {
			type = SoloLevelingModEntities.GOLEM.get();
		} else if (rank <= 7) {
			type = SoloLevelingModEntities.ICE_ELF.get();
		} else if (rank <= 8) {
			type = SoloLevelingModEntities.ORC.get();
		} else if (rank <= 9) {
			// A rank above 8 and up to 9 picks ANT or CENTIPIE at even odds; any rank above 9
			// gives DEMON_GUARD.
			type = Math.random() < 0.5 ? SoloLevelingModEntities.ANT.get() : SoloLevelingModEntities.CENTIPIE.get();
		} else {
			type = SoloLevelingModEntities.DEMON_GUARD.get();
		}
		if (world instanceof ServerLevel _level) {
			// Spawns in the block that holds x, y, z; the yaw is a random float times 360, so
			// anywhere from 0 to 360 degrees.
			Entity entityToSpawn = type.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
	}
}
