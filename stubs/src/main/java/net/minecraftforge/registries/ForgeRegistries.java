// Stand-in for Forge's ForgeRegistries: the game's registries, filled by the game's own objects and the mod's DeferredRegisters.
// The registries are declared in the order the game fills them; the mod loader fires their registry events in this order.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Only eleven registries are given, and no class of the game's own entries is loaded for potions,
 * paintings, menus or features, unlike the game's bootstrap, which fills them all.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(new ResourceLocation("sound_event"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>(new ResourceLocation("mob_effect"));
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(new ResourceLocation("block"), new ResourceLocation("air"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>(new ResourceLocation("enchantment"));
	/**
	 * An unknown id gives null here, where the game's entity type registry defaults to the pig.
	 */
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(new ResourceLocation("entity_type"));
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("item"), new ResourceLocation("air"));
	public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<>(new ResourceLocation("potion"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>(new ResourceLocation("particle_type"));
	public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = new IForgeRegistry<>(new ResourceLocation("painting_variant"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>(new ResourceLocation("menu"));
	public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>(new ResourceLocation("worldgen/feature"));

	static {
		// The game's own entries are in the registries before anything looks them up by id.
		for (Class<?> holder : new Class<?>[] { SoundEvents.class, MobEffects.class, Blocks.class, Enchantments.class, EntityType.class, Items.class, ParticleTypes.class })
			load(holder);
	}

	private static void load(Class<?> holder) {
		try {
			Class.forName(holder.getName(), true, holder.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
