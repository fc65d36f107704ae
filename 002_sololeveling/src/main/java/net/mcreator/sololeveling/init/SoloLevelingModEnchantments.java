/*
 * Declares the mod's three enchantments in a deferred Forge registry under the solo_leveling
 * namespace, so each enchantment is built from its supplier when the registry is filled rather
 * than when this class loads.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.enchantment.BleedingEnchantEnchantment;
import net.mcreator.sololeveling.enchantment.MagicChargeEnchantment;
import net.mcreator.sololeveling.enchantment.PiercingEnchantEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModEnchantments {
	/**
	 * Entries exist only after REGISTRY is attached to the mod event bus; until then calling get()
	 * on any of the fields below throws.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "solo_leveling");
	public static final RegistryObject<Enchantment> BLEEDING_ENCHANT = REGISTRY.register("bleeding_enchant", () -> new BleedingEnchantEnchantment());
	public static final RegistryObject<Enchantment> PIERCING_ENCHANT = REGISTRY.register("piercing_enchant", () -> new PiercingEnchantEnchantment());
	public static final RegistryObject<Enchantment> MAGIC_CHARGE = REGISTRY.register("magic_charge", () -> new MagicChargeEnchantment());
}
