// Stand-in for Minecraft's Projectile: a thing shot by an owner; it flies along its motion and hits the first living entity in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	/** Sends it along the direction at the speed; inaccuracy spreads it a little, as the game does. */
	public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_();
		direction = direction.m_82520_(m_217043_().m_188583_() * 0.0075 * inaccuracy, m_217043_().m_188583_() * 0.0075 * inaccuracy, m_217043_().m_188583_() * 0.0075 * inaccuracy);
		m_20256_(direction.m_82490_(speed));
		m_146922_((float) Math.toDegrees(Math.atan2(direction.f_82479_, direction.f_82481_)));
	}

	/** How much it falls each tick. */
	protected float gravity() {
		return 0.05f;
	}

	/** What hitting a living entity does; true when the projectile is used up. */
	protected abstract boolean onHitEntity(LivingEntity target);

	/** What reaching the ground does. */
	protected abstract void onHitGround();

	@Override
	public void m_8119_() {
		f_19797_++;
		Vec3 from = m_20182_(), motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
		for (int i = 1; i <= steps && !m_213877_(); i++) {
			Vec3 at = from.m_82549_(motion.m_82490_((double) i / steps));
			for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82383_(at.m_82546_(from)).m_82400_(0.3), e -> e != owner && e.m_6084_()))
				if (onHitEntity(target))
					return;
		}
		double ground = m_9236_().m_6924_(null, (int) Math.floor(to.f_82479_), (int) Math.floor(to.f_82481_));
		if (to.f_82480_ <= ground) {
			m_6034_(to.f_82479_, ground, to.f_82481_);
			m_20256_(Vec3.f_82478_);
			onHitGround();
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20256_(motion.m_82490_(0.99).m_82520_(0, -gravity(), 0));
		if (f_19797_ > 1200)
			m_146870_();
	}
}
