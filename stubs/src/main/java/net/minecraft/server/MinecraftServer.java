// Stand-in for Minecraft's MinecraftServer: the overworld and a level for each data/<namespace>/dimension/*.json on the class path (flat ground), the world's data and folder, the player list, the command tree, and the tick loop that ticks the levels.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Path gameDirectory;
	private final WorldData worldData = new WorldData("world");
	private final LevelData levelData = new LevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerConnectionListener connection = new ServerConnectionListener(playerList);
	private final Commands commands;
	private final StructureTemplateManager structureTemplates = new StructureTemplateManager();

	public MinecraftServer(Path gameDirectory) {
		current = this;
		this.gameDirectory = gameDirectory;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		readDimensions();
		commands = new Commands();
	}

	/** The lowest block height of the dimension types the data files name. */
	private static final Map<String, Integer> DIMENSION_TYPE_BOTTOM = Map.of("minecraft:overworld", -64);
	private static final Pattern DIMENSION_TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern GENERATOR_TYPE = Pattern.compile("\"generator\"\\s*:\\s*\\{\\s*\"type\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern LAYER = Pattern.compile("\\{\\s*\"block\"\\s*:\\s*\"([^\"]*)\"\\s*,\\s*\"height\"\\s*:\\s*(\\d+)\\s*\\}");

	/** A level for each data/<namespace>/dimension/<name>.json on the class path, its ground made by its flat generator's layers. */
	private void readDimensions() {
		RegistryAccess.dataFiles("dimension").forEach((id, json) -> {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
			levels.put(key, flatLevel(key, json, id));
		});
	}

	private ServerLevel flatLevel(ResourceKey<Level> key, String json, ResourceLocation file) {
		Matcher type = DIMENSION_TYPE.matcher(json), generator = GENERATOR_TYPE.matcher(json);
		// Only the overworld dimension type is known here, so a file naming any other type stops
		// the server from starting, where Minecraft accepts any registered dimension type.
		if (!type.find() || !DIMENSION_TYPE_BOTTOM.containsKey(type.group(1)))
			throw new IllegalStateException("Unknown dimension type in " + file);
		// Minecraft also builds noise and debug generators from these files, while this stub makes
		// only flat ground and reads nothing but the layers' blocks and heights.
		if (!generator.find() || !generator.group(1).equals("minecraft:flat"))
			throw new IllegalStateException("Only a flat generator is made, in " + file);
		List<Block> layers = new ArrayList<>();
		Matcher layer = LAYER.matcher(json);
		while (layer.find()) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.group(1)));
			if (block == null || !ForgeRegistries.BLOCKS.getKey(block).equals(new ResourceLocation(layer.group(1))))
				throw new IllegalStateException("Unknown block " + layer.group(1) + " in " + file);
			for (int i = 0; i < Integer.parseInt(layer.group(2)); i++)
				layers.add(block);
		}
		ServerLevel level = new ServerLevel(this, key);
		level.setGround(DIMENSION_TYPE_BOTTOM.get(type.group(1)), layers);
		return level;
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

	/** The structure templates the levels place. */
	public StructureTemplateManager structureTemplates() {
		return structureTemplates;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public int getPlayerCount() {
		return playerList.getPlayers().size();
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

	/** A path inside this world's folder, which the game's directory holds under the world's name. */
	public Path m_129843_(LevelResource resource) {
		return gameDirectory.resolve(worldData.m_5462_()).resolve(resource.id());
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

	/**
	 * Much less than Minecraft's server tick: no player list, connection or autosave work, only
	 * the queued channel messages, the tick events and each level's own tick.
	 */
	public void tick() {
		SimpleChannel.deliverToServer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
			level.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
