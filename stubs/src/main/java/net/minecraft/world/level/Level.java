// Stand-in for Minecraft's Level: a flat world (solid up to y 63) with the blocks placed in it and its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final int GROUND_TOP = 63;
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, Block> placed = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public Block getBlock(BlockPos pos) {
		return placed.getOrDefault(pos, pos.m_123342_() <= GROUND_TOP ? Blocks.f_50069_ : Blocks.f_50016_);
	}

	public void setBlock(BlockPos pos, Block block) {
		placed.put(pos, block);
	}

	/** One above the highest block that is not air in that column. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = GROUND_TOP;
		for (BlockPos pos : placed.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z && pos.m_123342_() > top && placed.get(pos) != Blocks.f_50016_)
				top = pos.m_123342_();
		while (top > GROUND_TOP && getBlock(new BlockPos(x, top, z)) == Blocks.f_50016_)
			top--;
		return top + 1;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
