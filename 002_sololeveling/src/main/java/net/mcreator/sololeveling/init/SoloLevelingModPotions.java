/*
 * Declares one potion in a deferred register for the solo_leveling namespace. The potion is
 * created only when that register runs on the mod bus.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "solo_leveling");
	/**
	 * The potion grants MANA_ABSORBTION at amplifier 1 (level II) for 3600 ticks, which is 180
	 * seconds at 20 ticks per second. It also grants a second vanilla effect for 200 ticks at
	 * level I. Both effects are visible and not ambient.
	 */
	public static final RegistryObject<Potion> MANA_POTION = REGISTRY.register("mana_potion",
			() -> new Potion(new MobEffectInstance(SoloLevelingModMobEffects.MANA_ABSORBTION.get(), 3600, 1, false, true), new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, true)));
}
