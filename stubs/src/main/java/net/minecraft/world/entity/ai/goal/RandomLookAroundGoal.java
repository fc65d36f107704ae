// Stand-in for Minecraft's RandomLookAroundGoal: now and then the mob turns to look a random way for a short while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_217043_().m_188501_() < 0.02f;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 20 + mob.m_217043_().m_188503_(20);
		mob.m_146922_(mob.m_217043_().m_188501_() * 360f);
	}

	@Override
	public void m_8037_() {
		--lookTime;
	}
}
