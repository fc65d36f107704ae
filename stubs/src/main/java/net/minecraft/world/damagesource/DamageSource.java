// Stand-in for Minecraft's DamageSource: what hurt an entity: the damage type, the entity that caused it and the one that hit directly.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	/** The generic source of older game versions, which some of the mod's classes still use. */
	public static final DamageSource f_19318_ = new DamageSource(net.minecraft.core.RegistryAccess.load().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.GENERIC));
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity getDirectEntity() {
		return directEntity;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public String m_19385_() {
		return type.m_203334_().m_269462_();
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	public boolean is(ResourceKey<DamageType> key) {
		return m_276093_(key);
	}

	/** Magic-like damage of the game goes through armour. */
	public boolean bypassesArmor() {
		return m_276093_(DamageTypes.MAGIC) || m_276093_(DamageTypes.GENERIC);
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
