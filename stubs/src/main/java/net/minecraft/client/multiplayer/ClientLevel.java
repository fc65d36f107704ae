// Stand-in for Minecraft's ClientLevel: the client's copy of the level it shows.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public LevelData m_6106_() {
		return Minecraft.m_91087_().serverPlayer().m_20194_().levelData();
	}
}
