// Stand-in for Minecraft's PathNavigation: walks the mob straight toward a spot on the flat ground at its movement speed times the given factor.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private double targetX, targetZ;
	private double speedModifier;
	private boolean moving;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		targetX = x;
		targetZ = z;
		this.speedModifier = speedModifier;
		moving = true;
		return true;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
	}

	public boolean m_26571_() {
		return !moving;
	}

	public boolean m_26572_() {
		return moving;
	}

	public void m_26573_() {
		moving = false;
	}

	/** One step of this tick; the walk ends within half a block of the spot. */
	public void tick() {
		if (!moving)
			return;
		double dx = targetX - mob.m_20185_(), dz = targetZ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) {
			moving = false;
			return;
		}
		double step = Math.min(distance, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
		mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
	}
}
