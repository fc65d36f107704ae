// Stand-in for Minecraft's Potion: a kind of potion, the effects it gives; its id is its key in ForgeRegistries.POTIONS.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	/** getEffects */
	public List<MobEffectInstance> m_43488_() {
		return effects;
	}
}
