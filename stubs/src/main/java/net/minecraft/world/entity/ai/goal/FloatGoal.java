// Stand-in for Minecraft's FloatGoal: keeps a mob swimming up in water; the stand-in's flat world has no water, so it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_20069_();
	}
}
