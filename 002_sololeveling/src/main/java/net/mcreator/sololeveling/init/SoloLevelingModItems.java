/*
 * Declares every item the mod adds and, on the client, gives one of them a model property. Each
 * public field is a lazy handle: REGISTRY.register stores a name and a supplier, and Forge runs
 * the supplier only when its item registry event fires, so no Item is built while the class is
 * being initialised. Items come in three kinds: spawn eggs bound to entity handles from
 * SoloLevelingModEntities, block items made by the private block helper from handles in
 * SoloLevelingModBlocks, and custom item classes built with no arguments. clientLoad runs during
 * client setup, after registration has finished, looks up IRON_SHIELD and attaches a "blocking"
 * property to it.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.item.AntaresDaggerItem;
import net.mcreator.sololeveling.item.BarukaDaggerItem;
import net.mcreator.sololeveling.item.BattleAxeItem;
import net.mcreator.sololeveling.item.ClassicSwordItem;
import net.mcreator.sololeveling.item.CleaverItem;
import net.mcreator.sololeveling.item.DaggerItem;
import net.mcreator.sololeveling.item.DarkBowItem;
import net.mcreator.sololeveling.item.DemonKingDaggerItem;
import net.mcreator.sololeveling.item.DemonKingLongswordItem;
import net.mcreator.sololeveling.item.DragonArmorItem;
import net.mcreator.sololeveling.item.DungeonKeyItem;
import net.mcreator.sololeveling.item.EnergyMeterItem;
import net.mcreator.sololeveling.item.HammerItem;
import net.mcreator.sololeveling.item.HealingPotionItem;
import net.mcreator.sololeveling.item.HealthNecklaceItem;
import net.mcreator.sololeveling.item.ImmortallityNecklaceItem;
import net.mcreator.sololeveling.item.IronAxeItem;
import net.mcreator.sololeveling.item.IronShieldItem;
import net.mcreator.sololeveling.item.KamishDagger1Item;
import net.mcreator.sololeveling.item.KamishDagger2Item;
import net.mcreator.sololeveling.item.KamishToothItem;
import net.mcreator.sololeveling.item.KatanaItem;
import net.mcreator.sololeveling.item.KnightKillerItem;
import net.mcreator.sololeveling.item.LargeAxeItem;
import net.mcreator.sololeveling.item.MagicCrystalllItem;
import net.mcreator.sololeveling.item.MagicOrbItem;
import net.mcreator.sololeveling.item.MagicStaffItem;
import net.mcreator.sololeveling.item.MithrilAxeItem;
import net.mcreator.sololeveling.item.NecklaceItem;
import net.mcreator.sololeveling.item.OldKeyItem;
import net.mcreator.sololeveling.item.PhoneItem;
import net.mcreator.sololeveling.item.ProtectionAmuletItem;
import net.mcreator.sololeveling.item.ProtectionCrystalItem;
import net.mcreator.sololeveling.item.RasakaVenomItem;
import net.mcreator.sololeveling.item.ReaperItem;
import net.mcreator.sololeveling.item.RobeArmorItem;
import net.mcreator.sololeveling.item.RuneStoneItem;
import net.mcreator.sololeveling.item.SilverSpearItem;
import net.mcreator.sololeveling.item.SpiderItem;
import net.mcreator.sololeveling.item.StaffFireItem;
import net.mcreator.sololeveling.item.StrengthNecklaceItem;
import net.mcreator.sololeveling.item.TestItem2Item;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus with value CLIENT means Forge hooks clientLoad up only on the
 * physical client, so a dedicated server never calls it; the fields themselves are plain statics
 * and exist on both sides whenever the class is loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModItems {
	/**
	 * Static fields initialise top to bottom, so this register must stay the first field: every
	 * field below, and the block helper they call, uses it during class initialisation and would
	 * meet a null if it were moved lower. Each name passed to it becomes an id in the
	 * solo_leveling namespace, so it must be a valid lowercase resource path, and a name used
	 * twice makes register throw. The register only creates items once it has been attached to the
	 * mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "solo_leveling");
	/**
	 * ForgeSpawnEggItem takes the entity handle itself rather than its resolved type, so the
	 * entity need not be looked up when this supplier runs; the two ints are the egg's base and
	 * spot colours, passed through unchanged.
	 */
	public static final RegistryObject<Item> GOLEM_SPAWN_EGG = REGISTRY.register("golem_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GOLEM, -10066330, -9536402, new Item.Properties()));
	public static final RegistryObject<Item> GOBLIN_SPAWN_EGG = REGISTRY.register("goblin_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GOBLIN, -16764160, -10079488, new Item.Properties()));
	/**
	 * Block items get no name written here; block takes it from the block handle's id, so each
	 * block item is named after its block rather than after a string in this file.
	 */
	public static final RegistryObject<Item> MAGIC_CRYSTAL = block(SoloLevelingModBlocks.MAGIC_CRYSTAL);
	public static final RegistryObject<Item> GATE_EXIT = block(SoloLevelingModBlocks.GATE_EXIT);
	public static final RegistryObject<Item> IGRIS_SPAWN_EGG = REGISTRY.register("igris_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.IGRIS, -10092544, -13434880, new Item.Properties()));
	public static final RegistryObject<Item> SHADOW_SOLIDER_SPAWN_EGG = REGISTRY.register("shadow_solider_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.SHADOW_SOLIDER, -13421773, -16711681, new Item.Properties()));
	public static final RegistryObject<Item> SKULL_SPAWN_EGG = REGISTRY.register("skull_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.SKULL, -1, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> KAMISH_SPAWN_EGG = REGISTRY.register("kamish_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.KAMISH, -65536, -10092544, new Item.Properties()));
	/**
	 * Custom items are constructed with no arguments, so any settings they have, such as damage or
	 * stack size, are chosen inside their own classes; this line only fixes the registry name.
	 */
	public static final RegistryObject<Item> CLASSIC_SWORD = REGISTRY.register("classic_sword", () -> new ClassicSwordItem());
	public static final RegistryObject<Item> DAGGER = REGISTRY.register("dagger", () -> new DaggerItem());
	public static final RegistryObject<Item> SPIDER = REGISTRY.register("spider", () -> new SpiderItem());
	/**
	 * IRON_SHIELD is the only item clientLoad looks up, so renaming or removing this field means
	 * changing that method too.
	 */
	public static final RegistryObject<Item> IRON_SHIELD = REGISTRY.register("iron_shield", () -> new IronShieldItem());
	public static final RegistryObject<Item> SPIDER_BOSS_SPAWN_EGG = REGISTRY.register("spider_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.SPIDER_BOSS, -16777216, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> SERPENT_SPAWN_EGG = REGISTRY.register("serpent_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.SERPENT, -16750900, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> MAGIC_STAFF = REGISTRY.register("magic_staff", () -> new MagicStaffItem());
	public static final RegistryObject<Item> BAEK_YOONHO_SPAWN_EGG = REGISTRY.register("baek_yoonho_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.BAEK_YOONHO, -13421773, -6750055, new Item.Properties()));
	public static final RegistryObject<Item> CHAEN_SPAWN_EGG = REGISTRY.register("chaen_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.CHAEN, -1, -52, new Item.Properties()));
	public static final RegistryObject<Item> BOSS_GOLEM_SPAWN_EGG = REGISTRY.register("boss_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.BOSS_GOLEM, -10066330, -16711681, new Item.Properties()));
	public static final RegistryObject<Item> MAGIC_GENERATOR = block(SoloLevelingModBlocks.MAGIC_GENERATOR);
	public static final RegistryObject<Item> ANT_SPAWN_EGG = REGISTRY.register("ant_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ANT, -10092544, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> ENERGY_BANK = block(SoloLevelingModBlocks.ENERGY_BANK);
	public static final RegistryObject<Item> ENERGY_METER = REGISTRY.register("energy_meter", () -> new EnergyMeterItem());
	public static final RegistryObject<Item> PORTAL_SPAWN_EGG = REGISTRY.register("portal_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.PORTAL, -16711681, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> STEEL_FANG_SPAWN_EGG = REGISTRY.register("steel_fang_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.STEEL_FANG, -6737152, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> BATTLE_AXE = REGISTRY.register("battle_axe", () -> new BattleAxeItem());
	public static final RegistryObject<Item> CLEAVER = REGISTRY.register("cleaver", () -> new CleaverItem());
	public static final RegistryObject<Item> DARK_BOW = REGISTRY.register("dark_bow", () -> new DarkBowItem());
	/**
	 * MAGIC_CRYSTALLL is a separate custom item, not the MAGIC_CRYSTAL field above, which is a
	 * block item; code that wants one must use the matching constant.
	 */
	public static final RegistryObject<Item> MAGIC_CRYSTALLL = REGISTRY.register("magic_crystalll", () -> new MagicCrystalllItem());
	public static final RegistryObject<Item> RASAKA_VENOM = REGISTRY.register("rasaka_venom", () -> new RasakaVenomItem());
	public static final RegistryObject<Item> KNIGHT_KILLER = REGISTRY.register("knight_killer", () -> new KnightKillerItem());
	public static final RegistryObject<Item> BERU_SPAWN_EGG = REGISTRY.register("beru_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.BERU, -13421773, -6710887, new Item.Properties()));
	/**
	 * Block items and other items are interleaved freely: each supplier resolves its own block or
	 * entity handle independently, so the declaration order here does not change which block or
	 * entity an item ends up bound to.
	 */
	public static final RegistryObject<Item> TRADER_BLOCK = block(SoloLevelingModBlocks.TRADER_BLOCK);
	public static final RegistryObject<Item> QUERRY = block(SoloLevelingModBlocks.QUERRY);
	public static final RegistryObject<Item> UNDEAD_SPAWN_EGG = REGISTRY.register("undead_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.UNDEAD, -13421773, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> MONARCH_OF_GIANTS_SPAWN_EGG = REGISTRY.register("monarch_of_giants_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.MONARCH_OF_GIANTS, -16777165, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> OLD_KEY = REGISTRY.register("old_key", () -> new OldKeyItem());
	public static final RegistryObject<Item> DEMON_KING_LONGSWORD = REGISTRY.register("demon_king_longsword",
			() -> new DemonKingLongswordItem());
	public static final RegistryObject<Item> DEMON_GUARD_SPAWN_EGG = REGISTRY.register("demon_guard_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.DEMON_GUARD, -10539746, -12058624, new Item.Properties()));
	public static final RegistryObject<Item> LARGE_AXE = REGISTRY.register("large_axe", () -> new LargeAxeItem());
	public static final RegistryObject<Item> SILVER_SPEAR = REGISTRY.register("silver_spear", () -> new SilverSpearItem());
	public static final RegistryObject<Item> REAPER = REGISTRY.register("reaper", () -> new ReaperItem());
	public static final RegistryObject<Item> ICE_MONARCH_SPAWN_EGG = REGISTRY.register("ice_monarch_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ICE_MONARCH, -13616537, -10376750, new Item.Properties()));
	public static final RegistryObject<Item> MAGIC_ORB = REGISTRY.register("magic_orb", () -> new MagicOrbItem());
	public static final RegistryObject<Item> KAMISH_DAGGER_1 = REGISTRY.register("kamish_dagger_1", () -> new KamishDagger1Item());
	public static final RegistryObject<Item> KAMISH_DAGGER_2 = REGISTRY.register("kamish_dagger_2", () -> new KamishDagger2Item());
	public static final RegistryObject<Item> KAMISH_TOOTH = REGISTRY.register("kamish_tooth", () -> new KamishToothItem());
	public static final RegistryObject<Item> ICE_ELF_SPAWN_EGG = REGISTRY.register("ice_elf_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ICE_ELF, -3342337, -1, new Item.Properties()));
	public static final RegistryObject<Item> TEST_ITEM_2 = REGISTRY.register("test_item_2", () -> new TestItem2Item());
	/**
	 * Gets the same two colour values as ICE_ELF_SPAWN_EGG, so any tinting based on those colours
	 * comes out identical for the two eggs.
	 */
	public static final RegistryObject<Item> ICE_ELF_BOSS_SPAWN_EGG = REGISTRY.register("ice_elf_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ICE_ELF_BOSS, -3342337, -1, new Item.Properties()));
	public static final RegistryObject<Item> WILD_DEMON_SPAWN_EGG = REGISTRY.register("wild_demon_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.WILD_DEMON, -10092544, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> CENTIPIE_SPAWN_EGG = REGISTRY.register("centipie_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.CENTIPIE, -7449791, -8956883, new Item.Properties()));
	public static final RegistryObject<Item> DUNGEON_KEY = REGISTRY.register("dungeon_key", () -> new DungeonKeyItem());
	public static final RegistryObject<Item> CHOI_JUNGIN_SPAWN_EGG = REGISTRY.register("choi_jungin_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.CHOI_JUNGIN, -1, -7717571, new Item.Properties()));
	public static final RegistryObject<Item> ICE_BEAR_SPAWN_EGG = REGISTRY.register("ice_bear_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ICE_BEAR, -1, -4656129, new Item.Properties()));
	/**
	 * These handles are typed as DragonArmorItem rather than Item, so callers get the concrete
	 * class from get() without a cast; the ArmorItem.Type argument picks the slot each piece is
	 * worn in, and the four pieces differ only in that argument and their names.
	 */
	public static final RegistryObject<DragonArmorItem> DRAGON_ARMOR_HELMET = REGISTRY.register("dragon_armor_helmet",
			() -> new DragonArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<DragonArmorItem> DRAGON_ARMOR_CHESTPLATE = REGISTRY.register("dragon_armor_chestplate",
			() -> new DragonArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<DragonArmorItem> DRAGON_ARMOR_LEGGINGS = REGISTRY.register("dragon_armor_leggings",
			() -> new DragonArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<DragonArmorItem> DRAGON_ARMOR_BOOTS = REGISTRY.register("dragon_armor_boots",
			() -> new DragonArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> BARUKA_DAGGER = REGISTRY.register("baruka_dagger", () -> new BarukaDaggerItem());
	public static final RegistryObject<Item> BARAN_SPAWN_EGG = REGISTRY.register("baran_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.BARAN, -10066330, -16777216, new Item.Properties()));
	/**
	 * Both colour arguments are the same value, so base and spots share one colour; SIT_SPAWN_EGG
	 * further down does the same.
	 */
	public static final RegistryObject<Item> KAISEL_SPAWN_EGG = REGISTRY.register("kaisel_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.KAISEL, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RUNE_STONE = REGISTRY.register("rune_stone", () -> new RuneStoneItem());
	public static final RegistryObject<Item> HIGH_ORC_SPAWN_EGG = REGISTRY.register("high_orc_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.HIGH_ORC, -10092544, -52, new Item.Properties()));
	public static final RegistryObject<Item> ORC_SPAWN_EGG = REGISTRY.register("orc_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ORC, -14270426, -52, new Item.Properties()));
	/**
	 * The goblin variants from here through GIGA_GOBLIN reuse GOBLIN_SPAWN_EGG's colour pair, so
	 * these eggs share one colouring.
	 */
	public static final RegistryObject<Item> GOBLIN_2_SPAWN_EGG = REGISTRY.register("goblin_2_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GOBLIN_2, -16764160, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> HOBGOBLIN_CLUB_SPAWN_EGG = REGISTRY.register("hobgoblin_club_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.HOBGOBLIN_CLUB, -16764160, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> HOBGOBLIN_ASSASSIN_SPAWN_EGG = REGISTRY.register("hobgoblin_assassin_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.HOBGOBLIN_ASSASSIN, -16764160, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> HOBGOBLIN_BOMBER_SPAWN_EGG = REGISTRY.register("hobgoblin_bomber_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.HOBGOBLIN_BOMBER, -16764160, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> GIGA_GOBLIN_SPAWN_EGG = REGISTRY.register("giga_goblin_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GIGA_GOBLIN, -16764160, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> TUSK_SPAWN_EGG = REGISTRY.register("tusk_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.TUSK, -10092544, -6653865, new Item.Properties()));
	public static final RegistryObject<Item> MITHRIL_AXE = REGISTRY.register("mithril_axe", () -> new MithrilAxeItem());
	public static final RegistryObject<Item> DEMON_BOSS_SPAWN_EGG = REGISTRY.register("demon_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.DEMON_BOSS, -13434880, -10092544, new Item.Properties()));
	public static final RegistryObject<Item> NECKLACE = REGISTRY.register("necklace", () -> new NecklaceItem());
	public static final RegistryObject<Item> HEALTH_NECKLACE = REGISTRY.register("health_necklace",
			() -> new HealthNecklaceItem());
	public static final RegistryObject<Item> STRENGTH_NECKLACE = REGISTRY.register("strength_necklace",
			() -> new StrengthNecklaceItem());
	public static final RegistryObject<Item> PROTECTION_AMULET = REGISTRY.register("protection_amulet",
			() -> new ProtectionAmuletItem());
	public static final RegistryObject<Item> RULER_SPAWN_EGG = REGISTRY.register("ruler_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.RULER, -1, -52, new Item.Properties()));
	public static final RegistryObject<Item> KATANA = REGISTRY.register("katana", () -> new KatanaItem());
	public static final RegistryObject<Item> IMMORTALLITY_NECKLACE = REGISTRY.register("immortallity_necklace",
			() -> new ImmortallityNecklaceItem());
	public static final RegistryObject<Item> PROTECTION_CRYSTAL = REGISTRY.register("protection_crystal",
			() -> new ProtectionCrystalItem());
	public static final RegistryObject<Item> CHAIR = block(SoloLevelingModBlocks.CHAIR);
	public static final RegistryObject<Item> SIT_SPAWN_EGG = REGISTRY.register("sit_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.SIT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PHONE = REGISTRY.register("phone", () -> new PhoneItem());
	public static final RegistryObject<Item> TABLE = block(SoloLevelingModBlocks.TABLE);
	public static final RegistryObject<Item> ELEVATOR_PULLEY = block(SoloLevelingModBlocks.ELEVATOR_PULLEY);
	public static final RegistryObject<Item> ELEVATORBUTTON = block(SoloLevelingModBlocks.ELEVATORBUTTON);
	public static final RegistryObject<Item> CELLING_LIGHT = block(SoloLevelingModBlocks.CELLING_LIGHT);
	public static final RegistryObject<Item> HAMMER = REGISTRY.register("hammer", () -> new HammerItem());
	public static final RegistryObject<Item> STAFF_FIRE = REGISTRY.register("staff_fire", () -> new StaffFireItem());
	public static final RegistryObject<Item> ANTARES_DAGGER = REGISTRY.register("antares_dagger", () -> new AntaresDaggerItem());
	public static final RegistryObject<Item> DEMON_KING_DAGGER = REGISTRY.register("demon_king_dagger",
			() -> new DemonKingDaggerItem());
	public static final RegistryObject<Item> GOD_STATUE_STANDING_SPAWN_EGG = REGISTRY.register("god_statue_standing_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.GOD_STATUE_STANDING, -13421773, -3355393, new Item.Properties()));
	public static final RegistryObject<Item> HEALING_POTION = REGISTRY.register("healing_potion",
			() -> new HealingPotionItem());
	public static final RegistryObject<Item> ESIL_SPAWN_EGG = REGISTRY.register("esil_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.ESIL, -10066330, -13434829, new Item.Properties()));
	public static final RegistryObject<Item> JULEE_SPAWN_EGG = REGISTRY.register("julee_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.JULEE, -6136757, -13746834, new Item.Properties()));
	/**
	 * The robe pieces are nested subclasses of RobeArmorItem, one per slot and built with no
	 * arguments, unlike the dragon pieces that share one class and take a slot type; this set has
	 * a helmet, chestplate and leggings only, and its handles are typed as plain Item.
	 */
	public static final RegistryObject<Item> ROBE_ARMOR_HELMET = REGISTRY.register("robe_armor_helmet",
			() -> new RobeArmorItem.Helmet());
	public static final RegistryObject<Item> ROBE_ARMOR_CHESTPLATE = REGISTRY.register("robe_armor_chestplate",
			() -> new RobeArmorItem.Chestplate());
	public static final RegistryObject<Item> ROBE_ARMOR_LEGGINGS = REGISTRY.register("robe_armor_leggings",
			() -> new RobeArmorItem.Leggings());
	public static final RegistryObject<Item> IRON_AXE = REGISTRY.register("iron_axe", () -> new IronAxeItem());
	/**
	 * Uses the same colour pair as SHADOW_SOLIDER_SPAWN_EGG.
	 */
	public static final RegistryObject<Item> IRON_SHADOW_SPAWN_EGG = REGISTRY.register("iron_shadow_spawn_egg",
			() -> new ForgeSpawnEggItem(SoloLevelingModEntities.IRON_SHADOW, -13421773, -16711681, new Item.Properties()));

	/**
	 * Registers a BlockItem for a block handle under the name given by m_135815_ of the block's
	 * id. Reading the id is possible during class initialisation because a RegistryObject carries
	 * its id from creation, but block.get() must stay inside the supplier: the block exists only
	 * after the block registry event, and calling get() while the statics initialise would fail
	 * because nothing has been registered yet. Forge registers blocks before items, so by the time
	 * this supplier runs the block is available.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Forge calls this once when client setup begins; by then item registration is complete, so
	 * IRON_SHIELD.get() returns the built item instead of failing.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events are handled on parallel worker threads, so enqueueWork queues the lambda to
		// run on the main thread after that work, which keeps the change to the shared
		// ItemProperties table off the worker threads.
		event.enqueueWork(() -> {
			// Registers the "blocking" property on the iron shield and reuses the function that
			// m_117829_ returns for Items.f_42740_ under that same name, so the iron shield's item
			// model overrides can key on "blocking".
			ItemProperties.register(IRON_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
