// Stand-in for Minecraft's LevelAccessor: what the mod asks of any level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor {
	boolean m_5776_();

	MinecraftServer m_7654_();

	List<? extends Player> m_6907_();

	int m_6924_(Heightmap.Types type, int x, int z);
}
