// Stand-in for Minecraft's Mob: a living entity with goals, a target, a navigation and attributes built from its type's defaults.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.sounds.SoundEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_ = 5;
	protected final PathNavigation f_21344_;
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private float maxUpStep = 0.6f;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21344_ = new PathNavigation(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Each attribute gets its default here, so follow range starts at 32; the game's version
		// of this builder sets follow range to 16.
		return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public void m_274367_(float step) {
		maxUpStep = step;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	@Override
	public int m_213860_() {
		return f_21364_;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}

	/** The player right-clicks this mob; the mob's own interaction runs when the held item does not take it. */
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_())
			return InteractionResult.PASS;
		// Goes straight to m_6071_; the game first handles leashes and name tags and only then
		// calls the mob's own interaction.
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** A melee hit on the target with the mob's attack damage and knockback. */
	public boolean m_7327_(Entity target) {
		// Only the attack damage attribute counts; the game also adds enchantment damage and
		// knockback, sets fire with fire aspect and slows the attacker after knockback.
		float damage = (float) m_21133_(Attributes.f_22281_);
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt && target instanceof LivingEntity living) {
			double knockback = m_21133_(Attributes.f_22282_);
			if (knockback > 0)
				living.m_147240_(knockback * 0.5, Math.sin(Math.toRadians(m_146908_())), -Math.cos(Math.toRadians(m_146908_())));
		}
		m_21335_(target);
		return hurt;
	}

	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	public SoundEvent m_7515_() {
		return null;
	}

	public double m_20280_(LivingEntity other) {
		return super.m_20280_(other);
	}

	@Override
	public void m_8107_() {
		// Unlike the game, this never calls super.m_8107_ and ticks no sensing or move, look or
		// jump control, only the two selectors and navigation.
		if (noAi || m_21224_() || m_9236_().m_5776_())
			return;
		if (target != null && !target.m_6084_())
			target = null;
		f_21346_.tick();
		f_21345_.tick();
		f_21344_.tick();
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
