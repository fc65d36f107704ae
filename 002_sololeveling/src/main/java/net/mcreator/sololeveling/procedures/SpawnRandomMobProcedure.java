/*
 * Spawns one mob that fits the dungeon theme stored in the world's map variables, at the given
 * spot with a random yaw. The theme string alone picks the type, with GOBLIN used when nothing
 * matches.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpawnRandomMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		String theme = SoloLevelingModVariables.MapVariables.get(world).dungeon_theme;
		// GOBLIN stays chosen for any theme not matched below, including a different spelling or
		// case such as "Ice".
		EntityType<?> type = SoloLevelingModEntities.GOBLIN.get();
		if (theme.equals("goblin_new")) {
			type = SoloLevelingModEntities.GOBLIN_2.get();
		} else if (theme.equals("hobgoblin")) {
			// Values 1 to 3 inclusive choose club, assassin or bomber with equal odds.
			double ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			type = ran == 1 ? SoloLevelingModEntities.HOBGOBLIN_CLUB.get() : ran == 2 ? SoloLevelingModEntities.HOBGOBLIN_ASSASSIN.get() : SoloLevelingModEntities.HOBGOBLIN_BOMBER.get();
		} else if (theme.equals("golems") || theme.equals("deep")) {
			type = SoloLevelingModEntities.GOLEM.get();
		} else if (theme.equals("ice")) {
			type = SoloLevelingModEntities.ICE_ELF.get();
		} else if (theme.equals("orc") || theme.equals("high orc")) {
			type = SoloLevelingModEntities.ORC.get();
		} else if (theme.equals("ant")) {
			type = SoloLevelingModEntities.ANT.get();
		} else if (theme.equals("insects")) {
			type = SoloLevelingModEntities.CENTIPIE.get();
		} else if (theme.equals("castle")) {
			type = SoloLevelingModEntities.DEMON_GUARD.get();
		} else if (theme.equals("hond")) {
			type = SoloLevelingModEntities.STEEL_FANG.get();
		}
		if (world instanceof ServerLevel _level) {
			// Nothing spawns on a level that is not a ServerLevel, and a null spawn result is
			// skipped rather than rotated.
			Entity entityToSpawn = type.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
	}
}
