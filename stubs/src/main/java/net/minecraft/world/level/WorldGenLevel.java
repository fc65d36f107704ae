// Stand-in for Minecraft's WorldGenLevel: the level as the world's generation sees it while it fills a new chunk.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends ServerLevelAccessor {
	default ServerLevel getLevel() {
		return m_6018_();
	}
}
