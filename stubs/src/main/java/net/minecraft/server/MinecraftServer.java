// Stand-in for Minecraft's MinecraftServer: one overworld, the world's data and folder, the player list, the command tree, and the tick loop that ticks the levels.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Path gameDirectory;
	private final WorldData worldData = new WorldData("world");
	private final LevelData levelData = new LevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerConnectionListener connection = new ServerConnectionListener(playerList);
	private final Commands commands;

	public MinecraftServer(Path gameDirectory) {
		current = this;
		this.gameDirectory = gameDirectory;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		commands = new Commands();
	}

	/** The running server. */
	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return m_129880_(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129783_() {
		return overworld();
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Iterable<ServerLevel> m_129785_() {
		return getAllLevels();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public LevelData levelData() {
		return levelData;
	}

	public WorldData m_129910_() {
		return worldData;
	}

	/** The game's directory, where the worlds' folders are. */
	public File m_6237_() {
		return gameDirectory.toFile();
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	public void tick() {
		SimpleChannel.deliverToServer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
