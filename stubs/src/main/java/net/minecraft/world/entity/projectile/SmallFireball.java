// Stand-in for Minecraft's SmallFireball: a fireball with no gravity that burns and hurts what it hits for 5, and is gone on the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Projectile {
	public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
		super(type, level);
	}

	public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		this(EntityType.f_20527_, level);
		m_5602_(shooter);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_20256_(new Vec3(dx, dy, dz).m_82541_().m_82490_(0.5));
	}

	@Override
	protected float gravity() {
		return 0;
	}

	@Override
	protected boolean onHitEntity(LivingEntity target) {
		if (!target.m_5825_()) {
			target.m_20254_(5);
			target.m_6469_(m_269291_().m_269387_(), 5.0f);
		}
		m_146870_();
		return true;
	}

	@Override
	protected void onHitGround() {
		m_146870_();
	}
}
