/*
 * GeckoLib-animated PathfinderMob that registers no goals of its own. It keeps a texture name and
 * an integer portal id in synced data and in its save tag. GenerateGateProcedure runs right after
 * the inherited spawn setup, and GateTickUpdateNewProcedure runs after each inherited tick. Its
 * animation handshake through animationprocedure and its 30-step death follow the same rules as
 * OrcEntity's.
 */
package net.mcreator.sololeveling.entity;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.procedures.GateTickUpdateNewProcedure;
import net.mcreator.sololeveling.procedures.GenerateGateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PortalEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced-data keys with defaults set below. TEXTURE and DATA_portal_id are the two that are
	 * saved to disk.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PortalEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PortalEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PortalEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Integer id in synced data, starting at 0. Within this class it changes only when a save tag
	 * is loaded.
	 */
	public static final EntityDataAccessor<Integer> DATA_portal_id = SynchedEntityData.m_135353_(PortalEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Clip for the procedure controller, not synced. While it is "empty", movementPredicate
	 * chooses the animation; otherwise the procedure controller plays this clip once.
	 */
	public String animationprocedure = "empty";

	/**
	 * Delegates with the registered PORTAL type so both constructors run the same setup.
	 */
	public PortalEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SoloLevelingModEntities.PORTAL.get(), world);
	}

	public PortalEntity(EntityType<PortalEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	/**
	 * Starting values: SHOOT false, animation "undefined", texture "portal" and portal id 0.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "portal");
		this.f_19804_.m_135372_(DATA_portal_id, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Calls the inherited spawn setup first and returns its result unchanged.
	 * GenerateGateProcedure runs in between, with the level accessor and this entity.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GenerateGateProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Saves the texture under "Texture" and the portal id under "Dataportal_id"; the load override
	 * below reads the same two keys.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Dataportal_id", this.f_19804_.m_135370_(DATA_portal_id));
	}

	/**
	 * Each key is applied only when the tag holds it. A tag missing "Dataportal_id" leaves the
	 * current id in place, which is 0 for a fresh entity.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Dataportal_id"))
			this.f_19804_.m_135381_(DATA_portal_id, compound.m_128451_("Dataportal_id"));
	}

	/**
	 * The inherited tick runs first, then GateTickUpdateNewProcedure with this entity's level and
	 * the entity itself.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		GateTickUpdateNewProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	/**
	 * Overrides six attributes on the base Mob builder, three of them with 0. Attributes not named
	 * here keep the base value.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * Returns STOP while animationprocedure names a clip. Otherwise, no movement with a limb swing
	 * inside (-0.15, 0.15) gives idle, or die once while m_21224_ is true. A swing of -0.2 falls
	 * outside that range and gives walk, just as movement does.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("die"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	/**
	 * Setting the same name again while the clip still plays changes nothing, because it equals
	 * prevAnim and the controller is not STOPPED. A new name forces a reset first, so the clip
	 * starts from its beginning. When the controller stays STOPPED after the clip is re-set, the
	 * name is cleared to "empty" and prevAnim follows it at the end.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * Death counter: f_20919_ is incremented on each call, and removal with reason KILLED happens
	 * only when it equals 30.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 30) {
			this.m_142687_(PortalEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION value. The predicates use animationprocedure instead.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Two controllers, "movement" and "procedure", each with a transition time of 4. They
	 * coordinate only through animationprocedure.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
