// Stand-in for Minecraft's ServerLevel: the server's copy of a level, with its saved data, its level data, the block ticks scheduled in it the particles it sends to players, the server's structure templates, and the chunk columns its players have entered, whose features are generated the first time.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;
	/** The chunk columns (x and z of the chunk) whose features have been generated. */
	private final Set<List<Integer>> generatedChunks = new HashSet<>();

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** getStructureManager: the server's structure templates. */
	public StructureTemplateManager m_215082_() {
		return server.structureTemplates();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** A tick of that block at that place, unless one is scheduled already. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick scheduled : blockTicks)
			if (scheduled.pos().equals(pos) && scheduled.block() == block)
				return;
		blockTicks.add(new ScheduledTick(pos, block, gameTime + Math.max(1, delay)));
	}

	/** One game tick: the block ticks that are due, for blocks still in their place, then the entities. */
	@Override
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(scheduled -> scheduled.due() <= gameTime).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick scheduled : due) {
			BlockState state = m_8055_(scheduled.pos());
			if (state.m_60734_() == scheduled.block())
				scheduled.block().m_213897_(state, this, scheduled.pos(), m_213780_());
		}
		super.tick();
		for (ServerPlayer player : m_6907_())
			generateChunk(((int) Math.floor(player.m_20185_())) >> 4, ((int) Math.floor(player.m_20189_())) >> 4);
	}

	/** The first time a player is in that chunk column: each registered feature is placed once at the chunk's corner, on the ground. */
	@SuppressWarnings("unchecked")
	public void generateChunk(int chunkX, int chunkZ) {
		if (!generatedChunks.add(List.of(chunkX, chunkZ)))
			return;
		int x = chunkX * 16, z = chunkZ * 16;
		BlockPos origin = new BlockPos(x, m_6924_(Heightmap.Types.WORLD_SURFACE, x, z), z);
		for (Feature<?> feature : ForgeRegistries.FEATURES.getValues())
			if (((Feature<NoneFeatureConfiguration>) feature).m_142674_(new FeaturePlaceContext<>(this, m_213780_(), origin, NoneFeatureConfiguration.f_67816_)))
				net.minecraft.client.Minecraft.m_91087_().show("[feature] " + ForgeRegistries.FEATURES.getKey(feature) + " placed at " + origin.m_123341_() + " " + origin.m_123342_() + " " + origin.m_123343_() + " in " + m_46472_().m_135782_());
	}

	@Override
	public LevelData m_6106_() {
		return server.levelData();
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		noteParticles(particle, x, y, z, count);
		net.minecraft.client.Minecraft.m_91087_().f_91061_.received(this, particle, x, y, z, count, dx, dy, dz, speed);
		return m_6907_().size();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}
}
