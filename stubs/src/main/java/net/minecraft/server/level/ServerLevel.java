// Stand-in for Minecraft's ServerLevel: the server's copy of a level, with its saved data, its level data, the block ticks scheduled in it the particles it sends to players, and the server's structure templates.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;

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
