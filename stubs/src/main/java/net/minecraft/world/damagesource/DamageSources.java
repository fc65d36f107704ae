// Stand-in for Minecraft's DamageSources: makes the damage sources of the game's usual kinds.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess access) {
		types = access.m_175515_(Registries.f_268580_);
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return new DamageSource(types.m_246971_(key));
	}

	public DamageSource m_269264_() {
		return m_269079_(DamageTypes.GENERIC);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(types.m_246971_(DamageTypes.MOB_ATTACK), mob);
	}

	public DamageSource m_269075_(Player player) {
		return new DamageSource(types.m_246971_(DamageTypes.PLAYER_ATTACK), player);
	}

	public DamageSource m_269387_() {
		return m_269079_(DamageTypes.ON_FIRE);
	}

	public DamageSource m_269425_() {
		return m_269079_(DamageTypes.MAGIC);
	}

	/**
	 * One entity both hits and causes the damage, and the type is always plain explosion, while
	 * the game's method takes both entities and may pick the player explosion type.
	 */
	public DamageSource explosion(Entity source) {
		return new DamageSource(types.m_246971_(DamageTypes.EXPLOSION), source);
	}

	public DamageSource m_269418_(Entity arrow, Entity owner) {
		return new DamageSource(types.m_246971_(DamageTypes.ARROW), arrow, owner);
	}
}
