// Stand-in for Minecraft's Entity: a thing in a level with a type, a position, motion, synced data, passengers and the capabilities mods attach to it.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	/** The level field of older game versions, which some of the mod's classes still read. */
	public Level f_19853_;
	/** The same level under the plain name of older game versions. */
	public Level level;
	protected final SynchedEntityData f_19804_;
	public int f_19797_;
	public int f_19802_;
	public float f_19859_;
	/** fallDistance: how far the entity has fallen; the stand-in's entities do not fall. */
	public float f_19789_;
	public float f_19860_;
	public double f_19854_, f_19855_, f_19856_;
	private final EntityType<?> type;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final RandomSource random = RandomSource.m_216327_();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private boolean capabilitiesValid = true;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	protected String name;
	private Component customName;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private EntityDimensions dimensions;
	private float eyeHeight;
	private boolean noGravity;
	private boolean shiftKeyDown;
	private boolean invisible;
	private boolean sprinting;
	private Pose pose = Pose.STANDING;
	protected boolean f_19861_;
	private int remainingFireTicks;
	private RemovalReason removalReason;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		setLevel(level);
		this.dimensions = type.m_20680_();
		this.eyeHeight = dimensions.f_20378_() * 0.85f;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected void m_8097_() {
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The game drops a removed entity's capabilities; a mod brings them back for a moment to copy them. */
	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	/** The data of the capabilities attached to the entity that save themselves, value by path as CompoundTag.flatten gives it. */
	public Map<String, String> capabilityData() {
		Map<String, String> data = new LinkedHashMap<>();
		for (ICapabilityProvider provider : capabilities)
			if (provider instanceof INBTSerializable<?> saved && saved.serializeNBT() instanceof CompoundTag tag)
				data.putAll(tag.flatten());
		return data;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return f_19853_;
	}

	public Level level() {
		return f_19853_;
	}

	/** Puts the entity in a level, under both names of the level field. */
	public void setLevel(Level level) {
		this.f_19853_ = level;
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	public DamageSources m_269291_() {
		return f_19853_.m_269111_();
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return m_20148_().toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return f_19804_;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	// Position and motion

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public float m_20192_() {
		return eyeHeight;
	}

	/**
	 * The partial tick is ignored here and the current position is used, unlike Minecraft, which
	 * blends the eye position between the previous and current tick.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, m_20188_(), z);
	}

	/**
	 * The partial tick is ignored and the current rotation is used, unlike Minecraft, which blends
	 * the rotation between ticks.
	 */
	public Vec3 m_20252_(float partialTicks) {
		return m_20154_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public double distanceToSqr(Vec3 pos) {
		return m_20238_(pos);
	}

	public double distanceToSqr(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public void m_20219_(Vec3 pos) {
		m_146884_(pos);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public boolean m_20096_() {
		return f_19861_;
	}

	public boolean onGround() {
		return f_19861_;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public float m_6080_() {
		return yRot;
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x, dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y), dz = target.f_82481_ - z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_((float) -Math.toDegrees(Math.atan2(dy, horizontal)));
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
		m_5616_(yRot);
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	public net.minecraft.world.phys.Vec2 m_20155_() {
		return new net.minecraft.world.phys.Vec2(xRot, yRot);
	}

	public double m_20238_(Vec3 pos) {
		return m_20182_().distanceToSqr(pos);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	// Size

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/** Works out the size for the pose again; the size event may change it. */
	public void m_6210_() {
		EntityDimensions size = m_6972_(pose);
		EntityEvent.Size event = new EntityEvent.Size(this, pose, dimensions, size, size.f_20378_() * 0.85f);
		MinecraftForge.EVENT_BUS.post(event);
		dimensions = event.getNewSize();
		eyeHeight = event.getNewEyeHeight();
	}

	public float m_20205_() {
		return dimensions.f_20377_();
	}

	public float m_20206_() {
		return dimensions.f_20378_();
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public AABB m_20191_() {
		double half = m_20205_() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	// Names

	public Component m_7755_() {
		return customName != null ? customName : Component.m_237113_(name != null ? name : type.displayName());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public Component m_7770_() {
		return customName;
	}

	/**
	 * The flag is dropped in this stub, unlike Minecraft, which stores whether the custom name
	 * shows in the synced data.
	 */
	public void m_20340_(boolean visible) {
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	// Riding

	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || this.vehicle != null)
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		m_6034_(vehicle.x, vehicle.y, vehicle.z);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isPassenger() {
		return m_20159_();
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	// State

	public boolean m_6084_() {
		return removalReason == null;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason != null)
			return;
		removalReason = reason;
		m_8127_();
		for (Entity passenger : m_20197_())
			passenger.m_8127_();
		f_19853_.removeEntity(this);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		if (this.pose == pose)
			return;
		this.pose = pose;
		m_6210_();
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	/**
	 * Always false in this stub, unlike Minecraft, which checks whether the eyes are inside a
	 * solid block.
	 */
	public boolean m_5830_() {
		return false;
	}

	/**
	 * Always false in this stub, unlike Minecraft, which reports whether the entity is touching
	 * water.
	 */
	public boolean m_20069_() {
		return false;
	}

	public void setSecondsOnFire(int seconds) {
		m_20254_(seconds);
	}

	public Direction getDirection() {
		return m_6350_();
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void push(double x, double y, double z) {
		m_5997_(x, y, z);
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0 && !type.m_20672_();
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	/**
	 * Always false in this stub, unlike Minecraft, which returns the entity's invulnerable flag.
	 */
	public boolean m_20147_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_7306_(Entity other) {
		return this == other;
	}

	// Ticking: fire burns, then motion is applied and gravity pulls down to the ground.

	public void m_8119_() {
		m_6075_();
		// The base tick here also moves an entity that rides nothing, unlike Minecraft, where
		// Entity's tick runs only the base tick and each kind of entity moves itself.
		if (vehicle == null)
			move();
	}

	public void m_6075_() {
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		if (f_19802_ > 0)
			f_19802_--;
		if (vehicle != null) {
			m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75, vehicle.z);
			return;
		}
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && !f_19853_.m_5776_())
				m_6469_(m_269291_().m_269387_(), 1.0f);
			remainingFireTicks--;
		}
	}

	/** Moves by the motion, after the tick's own work (a living entity's after its effects and thoughts). */
	protected void move() {
		Vec3 motion = deltaMovement;
		// The ground is the level's height at the entity's column, with no collision against
		// blocks on the way, unlike Minecraft's movement, which collides with the blocks around
		// the bounding box.
		double ground = f_19853_.m_6924_(null, (int) Math.floor(x), (int) Math.floor(z));
		if (!noGravity && !f_19861_)
			motion = motion.m_82520_(0, -0.08, 0);
		double newY = y + motion.f_82480_;
		f_19861_ = newY <= ground;
		if (f_19861_) {
			newY = ground;
			motion = new Vec3(motion.f_82479_ * 0.6, 0, motion.f_82481_ * 0.6);
		} else {
			motion = new Vec3(motion.f_82479_ * 0.91, motion.f_82480_ * 0.98, motion.f_82481_ * 0.91);
		}
		m_6034_(x + deltaMovement.f_82479_, newY, z + deltaMovement.f_82481_);
		if (Math.abs(motion.f_82479_) < 0.003 && Math.abs(motion.f_82481_) < 0.003 && Math.abs(motion.f_82480_) < 0.003)
			motion = new Vec3(0, 0, 0);
		deltaMovement = motion;
	}

	// Saving

	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(type.id()));
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		// Only the X, Y and Z keys written by m_20240_ are read back, unlike Minecraft, which
		// loads the position from a Pos list along with motion, rotation and the UUID.
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	/**
	 * Returns null in this stub, unlike Minecraft, which builds the packet that spawns the entity
	 * on clients.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	@Override
	public String toString() {
		return m_7755_().getString() + " #" + id;
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
