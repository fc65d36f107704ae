// Stand-in for Minecraft's TamableAnimal: an animal that a player can tame and that then belongs to that player.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame;
	private boolean orderedToSit;
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public void m_21816_(UUID owner) {
		ownerUUID = owner;
	}

	@Override
	public UUID m_21805_() {
		return ownerUUID;
	}

	@Override
	public LivingEntity m_269323_() {
		if (ownerUUID == null)
			return null;
		// Any living entity with that UUID counts as the owner here; the game looks up only
		// players by the UUID.
		for (Entity entity : m_9236_().getEntities())
			if (entity instanceof LivingEntity living && ownerUUID.equals(entity.m_20148_()))
				return living;
		return null;
	}

	public LivingEntity getOwner() {
		return m_269323_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity.m_20148_().equals(ownerUUID);
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_21839_(boolean sit) {
		orderedToSit = sit;
	}

	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		return true;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128359_("Owner", ownerUUID.toString());
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner")) {
			m_21816_(UUID.fromString(tag.m_128461_("Owner")));
			m_7105_(true);
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
