// Stand-in for Minecraft's LevelData: the world's data the levels share, here its game rules, difficulty and spawn point.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	private final Difficulty difficulty = Difficulty.NORMAL;
	/** The world's spawn point, where new players appear. */
	private final int xSpawn = 0, zSpawn = 0;

	public int getXSpawn() {
		return xSpawn;
	}

	public int getZSpawn() {
		return zSpawn;
	}

	public GameRules m_5470_() {
		return gameRules;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	/** getDifficulty. */
	public Difficulty m_5472_() {
		return difficulty;
	}
}
