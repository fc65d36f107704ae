/*
 * Contributes this mod's items and block items to existing creative-mode tabs whenever the
 * tab-contents event fires, and holds a deferred register for creative tabs under the
 * solo_leveling namespace. The single handler checks which tab is being built. For each of nine
 * recognised tab keys, it passes a fixed list of entries to the event in the listed order. Any
 * other tab receives nothing from this class. The item and block holders are dereferenced with
 * get() only inside the handler, when the event fires, not when the class loads.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModTabs {
	/**
	 * Deferred register for creative-mode tabs, keyed by registry key f_279569_ with namespace
	 * solo_leveling; anything added to it is only created once the register is attached to an
	 * event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "solo_leveling");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared with ==, that is by reference, so a branch matches only when the
		// event's key is the very instance held in the CreativeModeTabs constant; because the
		// chain is else-if, a tab can match at most one branch.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Entries are passed one call at a time in the listed order, so for example
			// GOLEM_SPAWN_EGG reaches the event before GOBLIN_SPAWN_EGG, and reordering these
			// lines changes the sequence the event receives.
			tabData.m_246326_(SoloLevelingModItems.GOLEM_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.GOBLIN_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.IGRIS_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.SHADOW_SOLIDER_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.SKULL_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.KAMISH_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.SPIDER_BOSS_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.SERPENT_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.BAEK_YOONHO_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.CHAEN_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.BOSS_GOLEM_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ANT_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.PORTAL_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.STEEL_FANG_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.BERU_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.UNDEAD_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.MONARCH_OF_GIANTS_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.DEMON_GUARD_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ICE_MONARCH_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ICE_ELF_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ICE_ELF_BOSS_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.WILD_DEMON_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.CENTIPIE_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.CHOI_JUNGIN_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ICE_BEAR_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.BARAN_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.KAISEL_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.HIGH_ORC_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ORC_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.GOBLIN_2_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.HOBGOBLIN_CLUB_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.HOBGOBLIN_ASSASSIN_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.HOBGOBLIN_BOMBER_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.TUSK_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.DEMON_BOSS_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.RULER_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.GOD_STATUE_STANDING_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.ESIL_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.JULEE_SPAWN_EGG.get());
			tabData.m_246326_(SoloLevelingModItems.IRON_SHADOW_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// Blocks are not passed directly: m_5456_ is called on the block instance and its
			// result is handed to m_246326_, the same pattern used for every block entry in the
			// branches below.
			tabData.m_246326_(SoloLevelingModBlocks.MAGIC_CRYSTAL.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(SoloLevelingModBlocks.GATE_EXIT.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Weapons, a shield, staffs, necklaces, an amulet and three robe armour pieces go to
			// this tab; a new item of this kind only appears here if a line is added, since
			// nothing walks the item registry.
			tabData.m_246326_(SoloLevelingModItems.CLASSIC_SWORD.get());
			tabData.m_246326_(SoloLevelingModItems.DAGGER.get());
			tabData.m_246326_(SoloLevelingModItems.SPIDER.get());
			tabData.m_246326_(SoloLevelingModItems.IRON_SHIELD.get());
			tabData.m_246326_(SoloLevelingModItems.MAGIC_STAFF.get());
			tabData.m_246326_(SoloLevelingModItems.BATTLE_AXE.get());
			tabData.m_246326_(SoloLevelingModItems.CLEAVER.get());
			tabData.m_246326_(SoloLevelingModItems.DARK_BOW.get());
			tabData.m_246326_(SoloLevelingModItems.RASAKA_VENOM.get());
			tabData.m_246326_(SoloLevelingModItems.KNIGHT_KILLER.get());
			tabData.m_246326_(SoloLevelingModItems.DEMON_KING_LONGSWORD.get());
			tabData.m_246326_(SoloLevelingModItems.LARGE_AXE.get());
			tabData.m_246326_(SoloLevelingModItems.SILVER_SPEAR.get());
			tabData.m_246326_(SoloLevelingModItems.REAPER.get());
			tabData.m_246326_(SoloLevelingModItems.MAGIC_ORB.get());
			tabData.m_246326_(SoloLevelingModItems.KAMISH_DAGGER_1.get());
			tabData.m_246326_(SoloLevelingModItems.KAMISH_DAGGER_2.get());
			tabData.m_246326_(SoloLevelingModItems.KAMISH_TOOTH.get());
			tabData.m_246326_(SoloLevelingModItems.BARUKA_DAGGER.get());
			tabData.m_246326_(SoloLevelingModItems.MITHRIL_AXE.get());
			tabData.m_246326_(SoloLevelingModItems.NECKLACE.get());
			tabData.m_246326_(SoloLevelingModItems.HEALTH_NECKLACE.get());
			tabData.m_246326_(SoloLevelingModItems.STRENGTH_NECKLACE.get());
			tabData.m_246326_(SoloLevelingModItems.PROTECTION_AMULET.get());
			tabData.m_246326_(SoloLevelingModItems.KATANA.get());
			tabData.m_246326_(SoloLevelingModItems.IMMORTALLITY_NECKLACE.get());
			tabData.m_246326_(SoloLevelingModItems.HAMMER.get());
			tabData.m_246326_(SoloLevelingModItems.STAFF_FIRE.get());
			tabData.m_246326_(SoloLevelingModItems.ANTARES_DAGGER.get());
			tabData.m_246326_(SoloLevelingModItems.DEMON_KING_DAGGER.get());
			tabData.m_246326_(SoloLevelingModItems.ROBE_ARMOR_HELMET.get());
			tabData.m_246326_(SoloLevelingModItems.ROBE_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(SoloLevelingModItems.ROBE_ARMOR_LEGGINGS.get());
			tabData.m_246326_(SoloLevelingModItems.IRON_AXE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			// Five block entries, each converted with m_5456_ before being passed, in the order
			// listed.
			tabData.m_246326_(SoloLevelingModBlocks.MAGIC_GENERATOR.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.ENERGY_BANK.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.QUERRY.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.ELEVATOR_PULLEY.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.ELEVATORBUTTON.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Six miscellaneous items, including the meter, both keys, the crystal and the phone,
			// all passed for the tab keyed by f_256869_.
			tabData.m_246326_(SoloLevelingModItems.ENERGY_METER.get());
			tabData.m_246326_(SoloLevelingModItems.OLD_KEY.get());
			tabData.m_246326_(SoloLevelingModItems.TEST_ITEM_2.get());
			tabData.m_246326_(SoloLevelingModItems.DUNGEON_KEY.get());
			tabData.m_246326_(SoloLevelingModItems.PROTECTION_CRYSTAL.get());
			tabData.m_246326_(SoloLevelingModItems.PHONE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Two entries for the tab keyed by f_256968_: MAGIC_CRYSTALLL and RUNE_STONE.
			tabData.m_246326_(SoloLevelingModItems.MAGIC_CRYSTALLL.get());
			tabData.m_246326_(SoloLevelingModItems.RUNE_STONE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// Four block entries passed in the form returned by m_5456_, in the order trader
			// block, chair, table, CELLING_LIGHT.
			tabData.m_246326_(SoloLevelingModBlocks.TRADER_BLOCK.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.CHAIR.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.TABLE.get().m_5456_());
			tabData.m_246326_(SoloLevelingModBlocks.CELLING_LIGHT.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// Final branch; a tab whose key matches none of the nine constants falls through the
			// chain, and the event gets nothing from this method for that tab.
			tabData.m_246326_(SoloLevelingModItems.HEALING_POTION.get());
		}
	}
}
