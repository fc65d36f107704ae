/*
 * Minimal Monster subclass carrying one synced string, ANIMATION, created for this class, seeded
 * with "undefined" and overwritten by setAnimation.
 */
package net.mcreator.sololeveling.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GoblinShamanEntity extends Monster {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GoblinShamanEntity.class, EntityDataSerializers.f_135030_);

	public GoblinShamanEntity(EntityType<GoblinShamanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Seeded after super has seeded the inherited keys. setAnimation replaces the value with
		// whatever string it is given.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
}
