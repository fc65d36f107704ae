// Stand-in for Minecraft's MeleeAttackGoal: the mob walks to its target and hits it when in reach, once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/**
	 * The game checks this at most once per 20 ticks and needs a path or reach, while here a
	 * living target is enough.
	 */
	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_() && (followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_() || f_25540_.m_20280_(target) < 16 * 16);
	}

	@Override
	public void m_8056_() {
		LivingEntity target = f_25540_.m_5448_();
		f_25540_.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		f_25540_.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		f_25540_.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
		// Sets a new path every tick, while the game waits a few ticks between path updates.
		f_25540_.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (f_25540_.m_20280_(target) <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			f_25540_.m_6674_(InteractionHand.MAIN_HAND);
			f_25540_.m_7327_(target);
		}
	}

	/** The squared reach: twice the mob's width, squared, plus the target's width. */
	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
