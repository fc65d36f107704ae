// Stand-in for Minecraft's AvoidEntityGoal: the mob runs away from the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob f_25015_;
	private final Class<T> avoidClass;
	private final float maxDistance;
	private final double walkSpeedModifier, sprintSpeedModifier;
	protected T f_25016_;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
		this.f_25015_ = mob;
		this.avoidClass = avoidClass;
		this.maxDistance = maxDistance;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		f_25016_ = null;
		double best = maxDistance * maxDistance;
		for (T candidate : f_25015_.m_9236_().m_6443_(avoidClass, f_25015_.m_20191_().m_82400_(maxDistance), e -> e != f_25015_ && e.m_6084_())) {
			double distance = f_25015_.m_20280_(candidate);
			if (distance <= best) {
				best = distance;
				f_25016_ = candidate;
			}
		}
		return f_25016_ != null;
	}

	@Override
	public boolean m_8045_() {
		return f_25016_ != null && f_25016_.m_6084_() && !f_25015_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		double dx = f_25015_.m_20185_() - f_25016_.m_20185_(), dz = f_25015_.m_20189_() - f_25016_.m_20189_();
		double length = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
		// Speed is chosen once when the goal starts; the game chooses it again each tick,
		// sprinting while within 7 blocks.
		double speed = f_25015_.m_20280_(f_25016_) < 49.0 ? sprintSpeedModifier : walkSpeedModifier;
		// Flees 8 blocks straight away from the threat; the game picks a random reachable spot
		// farther from it and does not start when it finds no path.
		f_25015_.m_21573_().m_26519_(f_25015_.m_20185_() + dx / length * 8, f_25015_.m_20186_(), f_25015_.m_20189_() + dz / length * 8, speed);
	}

	@Override
	public void m_8041_() {
		f_25016_ = null;
	}
}
