// Stand-in for Minecraft's OwnerHurtTargetGoal: a tamed animal targets whatever its owner last hit.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity ownerLastHurt;
	private LivingEntity lastTaken;

	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (!tamable.m_21824_() || tamable.m_21827_() || owner == null)
			return false;
		ownerLastHurt = owner.m_21214_();
		// Unlike the game, which compares hit times, a new hit on the last one taken starts
		// nothing here.
		return ownerLastHurt != null && ownerLastHurt != lastTaken && canAttack(ownerLastHurt) && tamable.m_7757_(ownerLastHurt, owner);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(ownerLastHurt);
		lastTaken = ownerLastHurt;
		super.m_8056_();
	}
}
