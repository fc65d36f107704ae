// Stand-in for Minecraft's LevelAccessor: what the mod asks of any level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/**
 * Many abstract methods here have a default beside them, under a readable name, that only forwards
 * to them, so callers may use either name.
 */
public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	MinecraftServer m_7654_();

	default MinecraftServer getServer() {
		return m_7654_();
	}

	List<? extends Player> m_6907_();

	default List<? extends Player> players() {
		return m_6907_();
	}

	int m_6924_(Heightmap.Types type, int x, int z);

	default int getHeight(Heightmap.Types type, int x, int z) {
		return m_6924_(type, x, z);
	}

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	/**
	 * Keeps every entity in the box, spectators too, unlike Minecraft, which leaves out spectators
	 * here.
	 */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	RegistryAccess m_9598_();

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	boolean m_7967_(Entity entity);

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	default void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}

	RandomSource m_213780_();

	default RandomSource getRandom() {
		return m_213780_();
	}

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	/** hasChunkAt: the stand-in's world is always loaded. */
	default boolean m_46805_(BlockPos pos) {
		return true;
	}

	boolean m_46859_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	/** The time of day in ticks, counting on over the days. */
	long m_8044_();

	default boolean isEmptyBlock(BlockPos pos) {
		return m_46859_(pos);
	}

	/** getCurrentDifficultyAt. */
	DifficultyInstance m_6436_(BlockPos pos);

	/** getDifficulty: the world's setting, kept in its level data. */
	default Difficulty m_46791_() {
		return m_6106_().m_5472_();
	}
}
