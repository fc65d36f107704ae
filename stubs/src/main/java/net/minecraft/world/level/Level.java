// Stand-in for Minecraft's Level: a flat world, stone up to y 63 (or the layers a dimension's flat generator gives) with the blocks placed on it (each told when it is placed, the changes noted), its entities, which tick each game tick, and the sounds and particles made in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;
	public static final int GROUND_TOP = 63;
	/** How many sounds and particles, and block changes, a level keeps noted. */
	private static final int NOTES_KEPT = 200;
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final List<Entity> entities = new ArrayList<>();
	/** The blocks placed, by column (x and z) and then by height, so a column's top is found without looking at the others. */
	private final Map<Long, NavigableMap<Integer, BlockState>> columns = new HashMap<>();
	private final List<String> notes = new ArrayList<>();
	private final List<BlockPos> changes = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	public final RandomSource f_46441_ = random;
	private DamageSources damageSources;
	private long dayTime;
	/** The generated ground, bottom layer first, and the height of its bottom layer; stone up to GROUND_TOP until set. */
	private List<Block> groundLayers;
	private int groundBottom;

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

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.load();
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(2.0f);
	}

	// Blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		NavigableMap<Integer, BlockState> column = columns.get(columnKey(pos.m_123341_(), pos.m_123343_()));
		BlockState placed = column == null ? null : column.get(pos.m_123342_());
		if (placed != null)
			return placed;
		if (groundLayers != null) {
			int layer = pos.m_123342_() - groundBottom;
			return (layer >= 0 && layer < groundLayers.size() ? groundLayers.get(layer) : Blocks.f_50016_).m_49966_();
		}
		return (pos.m_123342_() <= GROUND_TOP ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	/** Puts the state at the place; false when it is there already. On the server the block is then told it was placed. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		columns.computeIfAbsent(columnKey(pos.m_123341_(), pos.m_123343_()), k -> new TreeMap<>()).put(pos.m_123342_(), state);
		if (!clientSide) {
			if (changes.size() == NOTES_KEPT)
				changes.remove(0);
			changes.add(pos);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	/** The places whose block changed since the last call, oldest first (no more than the last few hundred). */
	public List<BlockPos> takeBlockChanges() {
		List<BlockPos> taken = List.copyOf(changes);
		changes.clear();
		return taken;
	}

	/** Sets the ground a flat generator makes: one block a layer, the first at the height given. */
	public void setGround(int bottom, List<Block> layers) {
		groundBottom = bottom;
		groundLayers = List.copyOf(layers);
	}

	/** The height of the ground's top layer. */
	public int groundTop() {
		return groundLayers == null ? GROUND_TOP : groundBottom + groundLayers.size() - 1;
	}

	/** Schedules a tick of the block at the place after the delay; only a server level ticks blocks. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** The first block that is not air on the straight line, walked in tenths of a block; where the line ends when there is none. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		Vec3 step = to.m_82546_(from);
		int steps = Math.max(1, (int) Math.ceil(step.m_82553_() * 10));
		BlockPos last = BlockPos.m_274446_(from);
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(step.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274446_(at);
			if (!m_46859_(pos)) {
				Direction face = pos.m_123342_() != last.m_123342_() ? (pos.m_123342_() < last.m_123342_() ? Direction.UP : Direction.DOWN)
						: pos.m_123341_() != last.m_123341_() ? (pos.m_123341_() < last.m_123341_() ? Direction.EAST : Direction.WEST) : (pos.m_123343_() < last.m_123343_() ? Direction.SOUTH : Direction.NORTH);
				return new BlockHitResult(at, face, pos);
			}
			last = pos;
		}
		return new BlockHitResult(to, Direction.UP, BlockPos.m_274446_(to));
	}

	/** Nothing but air above the block. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		return pos.m_123342_() >= m_6924_(null, pos.m_123341_(), pos.m_123343_());
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}

	private static long columnKey(int x, int z) {
		return (long) x << 32 | (z & 0xFFFFFFFFL);
	}

	/** One above the highest block that is not air in that column. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = groundTop();
		NavigableMap<Integer, BlockState> column = columns.get(columnKey(x, z));
		if (column != null)
			for (Map.Entry<Integer, BlockState> placed : column.tailMap(top, false).descendingMap().entrySet())
				if (placed.getValue().m_60734_() != Blocks.f_50016_) {
					top = placed.getKey();
					break;
				}
		for (int y = top; y > 0 && m_46859_(new BlockPos(x, y, z)); y--)
			top = y - 1;
		return top + 1;
	}

	// Entities

	/** Adds the entity unless a listener of the join event cancels it. */
	@Override
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		if (!clientSide && !(entity instanceof Player))
			Minecraft.m_91087_().show(String.format("[spawn] %s (%s) at %.1f %.1f %.1f", entity, entity.m_6095_().id(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity m_6815_(int id) {
		for (Entity entity : getEntities())
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities())
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : getEntities())
			if (entity != except && entity.m_20191_().m_82381_(box))
				found.add(entity);
		return found;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return getEntities().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	/** One game tick of every entity in the level. */
	public void tick() {
		dayTime++;
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_() && entity.m_20202_() == null)
				tickWithPassengers(entity);
	}

	private void tickWithPassengers(Entity entity) {
		entity.m_8119_();
		for (Entity passenger : entity.m_20197_())
			if (!passenger.m_213877_())
				passenger.m_8119_();
	}

	/** An explosion hurts the living entities within twice its radius, the more the closer; blocks are left as they are. */
	public void m_255391_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		note(String.format("explosion %.1f at %.1f %.1f %.1f", radius, x, y, z));
		if (clientSide)
			return;
		double diameter = radius * 2.0;
		net.minecraft.world.phys.Vec3 center = new net.minecraft.world.phys.Vec3(x, y, z);
		for (net.minecraft.world.entity.LivingEntity living : m_6443_(net.minecraft.world.entity.LivingEntity.class, new AABB(center, center).m_82400_(diameter), e -> true)) {
			double impact = 1.0 - Math.sqrt(living.m_20238_(center)) / diameter;
			if (impact > 0)
				living.m_6469_(m_269111_().explosion(source), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
		}
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		m_255391_(source, x, y, z, radius, interaction);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	// Sounds and particles are noted, not played.

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		note("sound " + ForgeRegistries.SOUND_EVENTS.getKey(sound) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		note(String.format("sound %s at %.1f %.1f %.1f", ForgeRegistries.SOUND_EVENTS.getKey(sound), x, y, z));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		noteParticles(particle, x, y, z, 1);
	}

	protected void noteParticles(ParticleOptions particle, double x, double y, double z, int count) {
		note(String.format("particle %s x%d at %.1f %.1f %.1f", ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()), count, x, y, z));
	}

	private void note(String line) {
		if (notes.size() == NOTES_KEPT)
			notes.remove(0);
		notes.add(line);
	}

	/** The sounds and particles made lately, oldest first. */
	public List<String> notes() {
		return List.copyOf(notes);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public abstract LevelData m_6106_();
}
