// Stand-in for Minecraft's HurtByTargetGoal: the mob targets whoever last hurt it, unless that one is of an ignored class; it may call others of its kind to help.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (attacker == null || f_26135_.m_21213_() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isInstance(attacker))
				return false;
		return canAttack(attacker);
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		alertSameType = true;
		return this;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		timestamp = f_26135_.m_21213_();
		if (alertSameType)
			for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82400_(m_7623_()), e -> e != f_26135_))
				if (other.m_5448_() == null)
					other.m_6710_(f_26135_.m_5448_());
		super.m_8056_();
	}
}
