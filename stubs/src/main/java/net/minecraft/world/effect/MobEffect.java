// Stand-in for Minecraft's MobEffect: a kind of status effect; its id is its key in ForgeRegistries.MOB_EFFECTS.
// The game's own effects do nothing each tick here; the mod's effects override the tick and the removal. An effect may change attributes while it lasts (amount times level).
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Adds an attribute change the effect makes at level 1; each further level adds as much again. */
	public MobEffect m_19472_(Attribute attribute, String id, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(id), "effect", amount, operation));
		return this;
	}

	/** Runs the effect on an entity, on the ticks m_6584_ picks. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** Whether the effect runs on this tick, given the ticks left. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** Called when the effect starts (or is renewed) on the entity: its attribute changes are put on. */
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributeMap.m_22146_(attribute);
			if (instance != null) {
				instance.m_22130_(modifier);
				instance.m_22125_(new AttributeModifier(modifier.m_22209_(), "effect " + amplifier, modifier.m_22218_() * (amplifier + 1), modifier.m_22217_()));
			}
		});
	}

	/** Called when the effect ends or is removed from the entity: its attribute changes are taken off. */
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributeMap.m_22146_(attribute);
			if (instance != null)
				instance.m_22130_(modifier);
		});
	}
}
