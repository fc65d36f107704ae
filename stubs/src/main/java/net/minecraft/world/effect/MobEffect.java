// Stand-in for Minecraft's MobEffect: a kind of status effect; its id is its key in ForgeRegistries.MOB_EFFECTS.
// The game's own effects do nothing each tick here; the mod's effects override the tick and the removal.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Runs the effect on an entity, on the ticks m_6584_ picks. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** Whether the effect runs on this tick, given the ticks left. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** Called when the effect ends or is removed from the entity. */
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}
}
