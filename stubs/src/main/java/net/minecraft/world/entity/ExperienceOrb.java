// Stand-in for Minecraft's ExperienceOrb: experience lying in the world, which the nearest player within a block and a half picks up.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.f_20570_, level);
		m_6034_(x, y, z);
		this.value = value;
	}

	public int m_20801_() {
		return value;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_() || m_213877_())
			return;
		for (Player player : m_9236_().m_6907_())
			if (player.m_6084_() && player.m_20280_(this) <= 1.5 * 1.5) {
				player.m_6756_(value);
				m_146870_();
				return;
			}
		if (f_19797_ >= 6000)
			m_146870_();
	}
}
