/*
 * Builds the mod's item register: five spawn eggs tied to the entity holders, block items for the
 * two blocks, and five items built from their own classes. Entries are built lazily when the
 * register fires. Spawn eggs therefore take the entity RegistryObject rather than the type itself,
 * and block items read their block only at that point.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.item.DaggerItem;
import net.mcreator.sololeveling.item.HunterMesurerItem;
import net.mcreator.sololeveling.item.KasakaDaggerItem;
import net.mcreator.sololeveling.item.RuneStoneItem;
import net.mcreator.sololeveling.item.ShortSwordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "solo_leveling");
	/**
	 * The two negative ints are ForgeSpawnEggItem's background and highlight colours. Each egg is
	 * placed in tab f_40753_ through m_41491_.
	 */
	public static final RegistryObject<Item> VERGIL_SPAWN_EGG = REGISTRY.register("vergil_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.VERGIL, -12303292, -6645094, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * These block items go in tab f_40749_. They depend on REGISTRY being declared first, since
	 * block() registers into it during static initialisation.
	 */
	public static final RegistryObject<Item> CRYSTAL = block(SoloLevelingModBlocks.CRYSTAL, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> EXIT = block(SoloLevelingModBlocks.EXIT, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> IGRIS_SPAWN_EGG = REGISTRY.register("igris_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.IGRIS, -9363167, -65536, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> GOBLIN_SPAWN_EGG = REGISTRY.register("goblin_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GOBLIN, -15648751, -12307677, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> IRON_JAW_WOLF_SPAWN_EGG = REGISTRY.register("iron_jaw_wolf_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.IRON_JAW_WOLF, -10092544, -13421773, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * These items take all their settings from their own classes; no properties are passed here.
	 */
	public static final RegistryObject<Item> HUNTER_MESURER = REGISTRY.register("hunter_mesurer", () -> new HunterMesurerItem());
	public static final RegistryObject<Item> DAGGER = REGISTRY.register("dagger", () -> new DaggerItem());
	public static final RegistryObject<Item> SHORT_SWORD = REGISTRY.register("short_sword", () -> new ShortSwordItem());
	public static final RegistryObject<Item> KASAKA_DAGGER = REGISTRY.register("kasaka_dagger", () -> new KasakaDaggerItem());
	public static final RegistryObject<Item> GIANT_SPIDER_SPAWN_EGG = REGISTRY.register("giant_spider_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GIANT_SPIDER, -10092544, -13434880, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> RUNE_STONE = REGISTRY.register("rune_stone", () -> new RuneStoneItem());

	/**
	 * Names the item after the block's id through m_135815_, so the crystal block and its item
	 * share the name crystal. block.get() sits inside the supplier because blocks are registered
	 * before items, and calling it any earlier would fail.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
