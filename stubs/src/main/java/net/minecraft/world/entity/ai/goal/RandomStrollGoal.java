// Stand-in for Minecraft's RandomStrollGoal: now and then the mob walks to a random spot within ten blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	private final int interval;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		return !f_25725_.m_20160_() && f_25725_.m_217043_().m_188503_(interval) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_();
	}

	@Override
	public void m_8056_() {
		// Any spot within 10 blocks on x and z, while the game looks for a walkable spot and may
		// not start.
		double x = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
		double z = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
		f_25725_.m_21573_().m_26519_(x, f_25725_.m_20186_(), z, f_25729_);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
