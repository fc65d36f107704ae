// Stand-in for Minecraft's NearestAttackableTargetGoal: every so often the mob targets the nearest entity of a class within its follow range (shortened for one that sneaks or is invisible, as the game does).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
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
			double distance = f_26135_.m_20280_(candidate), seen = Math.max(range * visibility(candidate), 2.0);
			if (distance <= best && distance <= seen * seen && canAttack(candidate) && (selector == null || selector.test(candidate))) {
				best = distance;
				f_26050_ = candidate;
			}
		}
		return f_26050_ != null;
	}

	/** How much of the range the candidate is seen from: less when it sneaks, and when invisible only 0.7 times the share of its armour slots worn (a tenth at least). */
	private static double visibility(LivingEntity candidate) {
		double share = candidate.m_6144_() ? 0.8 : 1.0;
		if (candidate.m_20145_()) {
			int worn = 0;
			for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
				if (!candidate.m_6844_(slot).isEmpty())
					worn++;
			share *= 0.7 * Math.max(worn / 4.0, 0.1);
		}
		return share;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
		super.m_8056_();
	}
}
