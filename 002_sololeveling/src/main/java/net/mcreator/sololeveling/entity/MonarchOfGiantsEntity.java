/*
 * Defines a hostile GeckoLib-animated monster whose state lives in synced entity data: a texture
 * name, a shoot flag, an animation string, and the DATA_sealed, DATA_keys, DATA_prison_break,
 * DATA_spawn_chains and DATA_dialog values. Behaviour is handed to outside procedures: one gates
 * most AI goals, one runs every tick, and one runs when a player interacts. The texture and the
 * five DATA_ values are saved to and loaded from the entity tag, while SHOOT and ANIMATION start
 * from their defaults. Two animation controllers share the work, switched by the plain
 * animationprocedure field: idle, walk or die play while it holds "empty", and a named one-shot
 * animation plays otherwise.
 */
package net.mcreator.sololeveling.entity;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.procedures.MonarchOfGiantsCanWalkProcedure;
import net.mcreator.sololeveling.procedures.MonarchOfGiantsOnEntityTickUpdateProcedure;
import net.mcreator.sololeveling.procedures.MonarchOfGiantsRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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

public class MonarchOfGiantsEntity extends Monster implements GeoEntity {
	/**
	 * Synced accessors keyed to this class; each gets its starting value in m_8097_, and only
	 * TEXTURE and the DATA_ accessors are also persisted.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_sealed = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_keys = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_prison_break = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_spawn_chains = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_dialog = SynchedEntityData.m_135353_(MonarchOfGiantsEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; "empty" means none, and it is put
	 * back to "empty" once that animation has stopped. This field is not synced entity data.
	 */
	public String animationprocedure = "empty";

	public MonarchOfGiantsEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side construction from a spawn message; it uses the registered entity type and
		// reads nothing from the packet itself.
		this(SoloLevelingModEntities.MONARCH_OF_GIANTS.get(), world);
	}

	public MonarchOfGiantsEntity(EntityType<MonarchOfGiantsEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starting values for a fresh entity: sealed and spawn_chains begin true, keys begins at
		// 0, and the texture name is "monarch_of_giants". Loaded tag values overwrite these in
		// m_7378_.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "monarch_of_giants");
		this.f_19804_.m_135372_(DATA_sealed, true);
		this.f_19804_.m_135372_(DATA_keys, 0);
		this.f_19804_.m_135372_(DATA_prison_break, false);
		this.f_19804_.m_135372_(DATA_spawn_chains, true);
		this.f_19804_.m_135372_(DATA_dialog, false);
	}

	public void setTexture(String texture) {
		// Goes through synced data, so the new name reaches clients and is saved under "Texture".
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet, which pairs with the PlayMessages.SpawnEntity constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals go on f_21346_ and action goals on f_21345_, lower numbers first. Every
		// goal here except HurtByTargetGoal and FloatGoal also requires
		// MonarchOfGiantsCanWalkProcedure to return true, both to start and to keep running. When
		// it returns false the entity stops targeting players, attacking, wandering and looking
		// around, but can still take a target when hurt and still float.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8036_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8045_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}
		});
		// Speed modifier 1.2; false means the goal does not keep following a target it can no
		// longer see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ value squared plus the target's; for example 2.0
				// and 0.6 give 4.0 + 0.6 = 4.6.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8036_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8045_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8036_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8045_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8036_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = MonarchOfGiantsEntity.this.m_20185_();
				double y = MonarchOfGiantsEntity.this.m_20186_();
				double z = MonarchOfGiantsEntity.this.m_20189_();
				Entity entity = MonarchOfGiantsEntity.this;
				Level world = MonarchOfGiantsEntity.this.m_9236_();
				return super.m_8045_() && MonarchOfGiantsCanWalkProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new FloatGoal(this));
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

	@Override
	public void m_7380_(CompoundTag compound) {
		// Key names here must match those read in m_7378_. SHOOT and ANIMATION are not written, so
		// they return to their defaults after a reload.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datasealed", this.f_19804_.m_135370_(DATA_sealed));
		compound.m_128405_("Datakeys", this.f_19804_.m_135370_(DATA_keys));
		compound.m_128379_("Dataprison_break", this.f_19804_.m_135370_(DATA_prison_break));
		compound.m_128379_("Dataspawn_chains", this.f_19804_.m_135370_(DATA_spawn_chains));
		compound.m_128379_("Datadialog", this.f_19804_.m_135370_(DATA_dialog));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if present, so a tag lacking one keeps the value set in
		// m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datasealed"))
			this.f_19804_.m_135381_(DATA_sealed, compound.m_128471_("Datasealed"));
		if (compound.m_128441_("Datakeys"))
			this.f_19804_.m_135381_(DATA_keys, compound.m_128451_("Datakeys"));
		if (compound.m_128441_("Dataprison_break"))
			this.f_19804_.m_135381_(DATA_prison_break, compound.m_128471_("Dataprison_break"));
		if (compound.m_128441_("Dataspawn_chains"))
			this.f_19804_.m_135381_(DATA_spawn_chains, compound.m_128471_("Dataspawn_chains"));
		if (compound.m_128441_("Datadialog"))
			this.f_19804_.m_135381_(DATA_dialog, compound.m_128471_("Datadialog"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The result is fixed before super or the procedure runs and depends only on the level
		// flag passed to m_19078_; the value super returns is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// The procedure gets both this entity and the interacting player; the held itemstack is
		// not passed to it.
		MonarchOfGiantsRightClickedOnEntityProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs on every tick after the base tick, and m_6210_ is called right
		// after it each time.
		MonarchOfGiantsOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// Whatever size the base type gives for the pose is scaled by 2.3, so a 1.0 by 2.0 box
		// becomes 2.3 by 4.6.
		return super.m_6972_(p_33597_).m_20388_((float) 2.3);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set and overrides six attributes with fixed values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 30);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Plays only while no procedure animation is requested. Limb swing must lie strictly
		// between -0.15 and 0.15 with no movement to count as standing: 0.1 gives idle, or die if
		// m_21224_ is true, while 0.2 gives walk.
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("die"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		// Stopping here leaves the entity to the procedure controller while animationprocedure
		// names an animation.
		return PlayState.STOP;
	}

	/**
	 * Last animationprocedure value seen by procedurePredicate, used to spot a newly requested
	 * animation.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Runs when a requested animation is new, or when the same one has stopped. Example:
		// "attack" with prevAnim "empty" resets the controller and plays "attack" once; later
		// calls with the controller still running match neither branch and just return CONTINUE.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If the controller still reports STOPPED after the animation is set, the request
			// counts as finished. Clearing the field hands control back to the movement controller
			// on its next evaluation.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// After a finish-and-clear this stores "empty", so a later request for the same name
		// counts as new again.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts death ticks; only the call that brings the counter to exactly 30 removes the
		// entity as KILLED and calls m_21226_, and every other call only increments.
		++this.f_20919_;
		if (this.f_20919_ == 30) {
			this.m_142687_(MonarchOfGiantsEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// The synced animation string; it is separate from animationprocedure, which the
		// controllers read.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition. Because movementPredicate stops whenever
		// animationprocedure is not "empty", and procedurePredicate stops when it is "empty", at
		// most one of them plays at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
