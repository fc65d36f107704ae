// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's target; it goes on while the target lives and stays in follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameType;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = f_26137_;
		if (target == null || !canAttack(target))
			return false;
		double range = m_7623_();
		if (f_26135_.m_20280_(target) > range * range)
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8056_() {
		f_26137_ = f_26135_.m_5448_();
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/** Alive, not the mob itself, and not a player in creative or spectator mode. */
	protected boolean canAttack(LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_() || !f_26135_.m_6779_(target))
			return false;
		if (target instanceof ServerPlayer player) {
			GameType mode = player.f_8941_.m_9290_();
			return mode != GameType.CREATIVE && mode != GameType.SPECTATOR;
		}
		return true;
	}
}
