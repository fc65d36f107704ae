/*
 * Rebuilds the world-wide shop catalogue stored in the map variables. A fresh item stack replaces
 * shop_list, and its NBT tag is then filled with numbered pairs: "shopN" holds an item's registry
 * id as a "namespace:path" string, and "priceN" holds its price as a double. N runs contiguously
 * from 1 to 47 with no gaps, mixing vanilla items and this mod's registered items in no grouped
 * order. Each line fetches the map variables from the world again rather than keeping a local
 * reference.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class SetShopItemsProcedure {
	public static void execute(LevelAccessor world) {
		// Assigning a copy of a new stack drops whatever tag the previous shop_list carried. Each
		// run therefore rebuilds the catalogue from scratch instead of appending to it, and stale
		// entries above 47 from an older layout cannot survive.
		SoloLevelingModVariables.MapVariables.get(world).shop_list = new ItemStack(Blocks.f_50039_).m_41777_();
		// The only syncData call in this method runs here. It comes right after the fresh stack
		// replaces the old one and before any shop or price entry is written. Nothing later in the
		// method calls it again.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		// The tag accessor creates the stack's tag on first use, so the first write needs no prior
		// setup. The id is stored as the registry key's string form, so a reader must look the
		// item up again by that key.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop1", ForgeRegistries.ITEMS.getKey(Items.f_42383_).toString());
		// Prices are stored as doubles even though every value here is whole. A reader pairs each
		// "priceN" with the "shopN" of the same N, so both keys must always be added or removed
		// together.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price1", 100.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop2", ForgeRegistries.ITEMS.getKey(Items.f_42740_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price2", 100.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop3", ForgeRegistries.ITEMS.getKey(Items.f_42407_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price3", 20.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop4", ForgeRegistries.ITEMS.getKey(Items.f_42408_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price4", 30.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop5", ForgeRegistries.ITEMS.getKey(Items.f_42462_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price5", 25.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop6", ForgeRegistries.ITEMS.getKey(Items.f_42463_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price6", 20.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop7", ForgeRegistries.ITEMS.getKey(Items.f_42468_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price7", 40.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop8", ForgeRegistries.ITEMS.getKey(Items.f_42469_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price8", 60.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop9", ForgeRegistries.ITEMS.getKey(Items.f_42470_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price9", 55.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop10", ForgeRegistries.ITEMS.getKey(Items.f_42471_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price10", 40.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop11", ForgeRegistries.ITEMS.getKey(Items.f_42472_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price11", 170.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop12", ForgeRegistries.ITEMS.getKey(Items.f_42473_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price12", 200.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop13", ForgeRegistries.ITEMS.getKey(Items.f_42474_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price13", 190.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop14", ForgeRegistries.ITEMS.getKey(Items.f_42475_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price14", 170.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop15", ForgeRegistries.ITEMS.getKey(Items.f_42385_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price15", 50.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop16", ForgeRegistries.ITEMS.getKey(Items.f_42388_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price16", 130.0);
		// From here on, some entries come from the mod's own item registry through get(). Those
		// registry objects must already be populated when this runs; otherwise get() fails before
		// the rest of the catalogue is written.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop17", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.ENERGY_METER.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price17", 50.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop18", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.BATTLE_AXE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price18", 400.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop19", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.CLEAVER.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price19", 350.0);
		// Entry 20 goes back to a vanilla item, so vanilla and mod items interleave by index.
		// Position in the list carries no meaning about where an item comes from.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop20", ForgeRegistries.ITEMS.getKey(Items.f_42406_).toString());
		// At 5.0 this is among the cheapest entries. Only entry 23, at 1.0, is lower.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price20", 5.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop21", ForgeRegistries.ITEMS.getKey(Items.f_42411_).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price21", 70.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop22", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.DARK_BOW.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price22", 400.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop23", ForgeRegistries.ITEMS.getKey(Items.f_42412_).toString());
		// The lowest price in the catalogue, 1.0. Every other entry costs at least 5.0.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price23", 1.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop24", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.RASAKA_VENOM.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price24", 420.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop25", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.KNIGHT_KILLER.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price25", 500.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop26", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.LARGE_AXE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price26", 700.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop27", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.SILVER_SPEAR.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price27", 600.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop28", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.REAPER.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price28", 600.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop29", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.DRAGON_ARMOR_HELMET.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price29", 350.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop30", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.DRAGON_ARMOR_CHESTPLATE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price30", 420.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop31", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.DRAGON_ARMOR_LEGGINGS.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price31", 420.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop32", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.DRAGON_ARMOR_BOOTS.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price32", 300.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop33", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.NECKLACE.get())).toString());
		// Entries 33 to 35 share the same price of 2000.0. Equal prices are allowed, since keys
		// are distinguished only by their number.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price33", 2000.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop34", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.HEALTH_NECKLACE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price34", 2000.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop35", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.STRENGTH_NECKLACE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price35", 2000.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop36", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.PROTECTION_AMULET.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price36", 1500.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop37", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.KATANA.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price37", 1300.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop38", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.IMMORTALLITY_NECKLACE.get())).toString());
		// The highest price in the catalogue, 4000.0, twice the 2000.0 of entries 33 to 35.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price38", 4000.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop39", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.PROTECTION_CRYSTAL.get())).toString());
		// Entry 39 repeats the 500.0 price of entry 25. Prices carry no uniqueness rule.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price39", 500.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop40", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.HAMMER.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price40", 1300.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop41", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.STAFF_FIRE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price41", 1500.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop42", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.CLASSIC_SWORD.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price42", 150.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop43", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.HEALING_POTION.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price43", 50.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop44", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.ROBE_ARMOR_HELMET.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price44", 150.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop45", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.ROBE_ARMOR_CHESTPLATE.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price45", 180.0);
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop46", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.ROBE_ARMOR_LEGGINGS.get())).toString());
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price46", 160.0);
		// Entry 47 is the last one, so the valid key range is shop1 to shop47. A new item would
		// use shop48 and price48 so that the numbering stays unbroken for anything scanning upward
		// from 1.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128359_("shop47", ForgeRegistries.ITEMS.getKey((SoloLevelingModItems.IRON_AXE.get())).toString());
		// The method ends without a further sync. The entries written after the earlier syncData
		// call stay in the world-side map variables set here.
		SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128347_("price47", 200.0);
	}
}
