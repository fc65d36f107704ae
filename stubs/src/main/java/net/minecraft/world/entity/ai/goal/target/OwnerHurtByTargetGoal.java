// Stand-in for Minecraft's OwnerHurtByTargetGoal: a tamed animal targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity attacker;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (!tamable.m_21824_() || tamable.m_21827_() || owner == null)
			return false;
		attacker = owner.m_21188_();
		return attacker != null && owner.m_21213_() != timestamp && canAttack(attacker) && tamable.m_7757_(attacker, owner);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(attacker);
		LivingEntity owner = tamable.m_269323_();
		if (owner != null)
			timestamp = owner.m_21213_();
		super.m_8056_();
	}
}
