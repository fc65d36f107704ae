// Stand-in for Minecraft's NearestAttackableTargetGoal: every so often the mob targets the nearest entity of a class within its follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	private final int randomInterval;
	private final Predicate<LivingEntity> selector;
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
		this(mob, targetType, 10, mustSee, false, selector);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.f_26048_ = targetType;
		this.randomInterval = randomInterval;
		this.selector = selector;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0)
			return false;
		f_26050_ = null;
		double range = m_7623_(), best = range * range;
		for (LivingEntity candidate : f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(range), e -> true)) {
			double distance = f_26135_.m_20280_(candidate);
			if (distance <= best && canAttack(candidate) && (selector == null || selector.test(candidate))) {
				best = distance;
				f_26050_ = candidate;
			}
		}
		return f_26050_ != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
		super.m_8056_();
	}
}
