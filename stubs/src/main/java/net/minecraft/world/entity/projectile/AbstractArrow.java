// Stand-in for Minecraft's AbstractArrow: an arrow-like projectile whose hit deals its base damage times its speed, rounded up, and which sticks in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	public boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	public void m_36740_(net.minecraft.sounds.SoundEvent sound) {
	}

	protected abstract ItemStack m_7941_();

	@Override
	protected boolean onHitEntity(LivingEntity target) {
		if (f_36703_)
			return false;
		int damage = (int) Math.ceil(Math.max(m_20184_().m_82553_() * baseDamage, 0));
		if (critArrow)
			damage += m_217043_().m_188503_(damage / 2 + 2);
		if (target.m_6469_(m_269291_().m_269418_(this, m_19749_() == null ? this : m_19749_()), damage) && knockback > 0) {
			double length = Math.sqrt(m_20184_().f_82479_ * m_20184_().f_82479_ + m_20184_().f_82481_ * m_20184_().f_82481_);
			if (length > 0)
				target.m_147240_(knockback * 0.6, -m_20184_().f_82479_ / length, -m_20184_().f_82481_ / length);
		}
		// Removed after any hit, while in the game an arrow whose hit did no damage bounces back
		// and a piercing one flies on.
		m_146870_();
		return true;
	}

	@Override
	protected void onHitGround() {
		f_36703_ = true;
	}

	@Override
	public void m_8119_() {
		if (!f_36703_)
			super.m_8119_();
		else if (++f_19797_ > 1200)
			m_146870_();
	}
}
