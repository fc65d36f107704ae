/*
 * Declares three sound events, punch, slash and sword_clash, in a deferred register for the
 * solo_leveling namespace. Each is built from a resource location whose path equals its registry
 * name. Each RegistryObject resolves only after the register has been attached and registration
 * has run.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "solo_leveling");
	public static final RegistryObject<SoundEvent> PUNCH = REGISTRY.register("punch", () -> SoundEvent.m_262824_(new ResourceLocation("solo_leveling", "punch")));
	public static final RegistryObject<SoundEvent> SLASH = REGISTRY.register("slash", () -> SoundEvent.m_262824_(new ResourceLocation("solo_leveling", "slash")));
	public static final RegistryObject<SoundEvent> SWORD_CLASH = REGISTRY.register("sword_clash", () -> SoundEvent.m_262824_(new ResourceLocation("solo_leveling", "sword_clash")));
}
