/*
 * Registers the mod's custom status effects in the solo_leveling namespace through a Forge
 * deferred register. Each field pairs a registry path with a supplier that builds one instance of
 * its effect class when the effect registry fires. Other code reaches the effect through the
 * field's get() only after that point. The ids are the path strings, such as
 * solo_leveling:stealth.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.potion.BleedingMobEffect;
import net.mcreator.sololeveling.potion.FearMobEffect;
import net.mcreator.sololeveling.potion.GiantEffectMobEffect;
import net.mcreator.sololeveling.potion.IllusionMobEffect;
import net.mcreator.sololeveling.potion.ManaAbsorbtionMobEffect;
import net.mcreator.sololeveling.potion.MonarchDomainMobEffect;
import net.mcreator.sololeveling.potion.NotMoveMobEffect;
import net.mcreator.sololeveling.potion.ParalyzeMobEffect;
import net.mcreator.sololeveling.potion.ParryMobEffect;
import net.mcreator.sololeveling.potion.QuicksilverMobEffect;
import net.mcreator.sololeveling.potion.RageMobEffect;
import net.mcreator.sololeveling.potion.ReflectionMobEffect;
import net.mcreator.sololeveling.potion.RulerStepsMobEffect;
import net.mcreator.sololeveling.potion.ShadowAuraMobEffect;
import net.mcreator.sololeveling.potion.SoothingBreezeMobEffect;
import net.mcreator.sololeveling.potion.StealthMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModMobEffects {
	/**
	 * Holds the suppliers until registration. Under Forge's rules the register must be attached to
	 * the mod event bus, or none of these effects come into being and every get() fails.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "solo_leveling");
	/**
	 * Fields are typed as the base MobEffect, so code that needs a subclass's own members must
	 * cast the result of get().
	 */
	public static final RegistryObject<MobEffect> STEALTH = REGISTRY.register("stealth", () -> new StealthMobEffect());
	public static final RegistryObject<MobEffect> QUICKSILVER = REGISTRY.register("quicksilver", () -> new QuicksilverMobEffect());
	public static final RegistryObject<MobEffect> SHADOW_AURA = REGISTRY.register("shadow_aura", () -> new ShadowAuraMobEffect());
	/**
	 * The path string, not the field name, forms the registry id, so this effect is
	 * solo_leveling:mana_absorbtion exactly as spelled here.
	 */
	public static final RegistryObject<MobEffect> MANA_ABSORBTION = REGISTRY.register("mana_absorbtion", () -> new ManaAbsorbtionMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> PARALYZE = REGISTRY.register("paralyze", () -> new ParalyzeMobEffect());
	public static final RegistryObject<MobEffect> SOOTHING_BREEZE = REGISTRY.register("soothing_breeze", () -> new SoothingBreezeMobEffect());
	public static final RegistryObject<MobEffect> NOT_MOVE = REGISTRY.register("not_move", () -> new NotMoveMobEffect());
	public static final RegistryObject<MobEffect> REFLECTION = REGISTRY.register("reflection", () -> new ReflectionMobEffect());
	public static final RegistryObject<MobEffect> MONARCH_DOMAIN = REGISTRY.register("monarch_domain", () -> new MonarchDomainMobEffect());
	public static final RegistryObject<MobEffect> PARRY = REGISTRY.register("parry", () -> new ParryMobEffect());
	public static final RegistryObject<MobEffect> FEAR = REGISTRY.register("fear", () -> new FearMobEffect());
	public static final RegistryObject<MobEffect> RAGE = REGISTRY.register("rage", () -> new RageMobEffect());
	public static final RegistryObject<MobEffect> GIANT_EFFECT = REGISTRY.register("giant_effect", () -> new GiantEffectMobEffect());
	public static final RegistryObject<MobEffect> ILLUSION = REGISTRY.register("illusion", () -> new IllusionMobEffect());
	public static final RegistryObject<MobEffect> RULER_STEPS = REGISTRY.register("ruler_steps", () -> new RulerStepsMobEffect());
}
