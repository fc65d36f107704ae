/*
 * Declares every entity type of the solo_leveling namespace through a Forge DeferredRegister and
 * wires two mod-bus listeners around them. Each public constant is a RegistryObject made by
 * register(), which hands Forge a supplier that builds the EntityType only when the registry
 * fires. The constants are therefore handles to be read with get() later, not the types
 * themselves. During common setup, init() queues a call to each entity class's static init() on
 * the main thread, and registerAttributes() pairs each registered type with its class's
 * createAttributes() result. Forty-four types are registered, and the projectile type is the only
 * one left out of both listener methods.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BaekYoonhoEntity;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.mcreator.sololeveling.entity.CentipieEntity;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.EsilEntity;
import net.mcreator.sololeveling.entity.GigaGoblinEntity;
import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.GodStatueStandingEntity;
import net.mcreator.sololeveling.entity.GolemEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceElfEntity;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.entity.IceProjectileEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.IronShadowEntity;
import net.mcreator.sololeveling.entity.JuleeEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.entity.RulerEntity;
import net.mcreator.sololeveling.entity.SerpentEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.entity.SitEntity;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.mcreator.sololeveling.entity.StatueOfGodEntity;
import net.mcreator.sololeveling.entity.SteelFangEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.entity.UndeadEntity;
import net.mcreator.sololeveling.entity.WildDemonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModEntities {
	/**
	 * Must stay the first field: static fields initialize in source order, and every constant
	 * below calls register(), which dereferences REGISTRY, so declaring it lower would meet a null
	 * REGISTRY during class initialization. The namespace string prefixes every name, so "golem"
	 * becomes solo_leveling:golem. Entries take effect only once DeferredRegister's register
	 * method is called with the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "solo_leveling");
	/**
	 * Template followed by most entries: m_20704_ starts the builder from a constructor reference
	 * and a MobCategory, the Forge setters ask for velocity updates, a tracking range of 64 and an
	 * update interval of 3, setCustomClientFactory gives the client its own way to construct the
	 * entity, and m_20699_ closes with two per-entity floats, here 2 and 3. Both ::new references
	 * name the same class but resolve against different functional interfaces, so GolemEntity
	 * needs a constructor fitting each.
	 */
	public static final RegistryObject<EntityType<GolemEntity>> GOLEM = register("golem",
			EntityType.Builder.<GolemEntity>m_20704_(GolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GolemEntity::new)

					.m_20699_(2f, 3f));
	/**
	 * Same chain as GOLEM with only the float pair changed to 0.6 and 1.4; that pair recurs in
	 * GOBLIN_2 and the three hobgoblin entries.
	 */
	public static final RegistryObject<EntityType<GoblinEntity>> GOBLIN = register("goblin", EntityType.Builder.<GoblinEntity>m_20704_(GoblinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoblinEntity::new)

			.m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<IgrisEntity>> IGRIS = register("igris",
			EntityType.Builder.<IgrisEntity>m_20704_(IgrisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IgrisEntity::new)

					.m_20699_(0.9f, 2.4f));
	/**
	 * The constant and registry name keep the spelling shadow_solider; the registry name is the ID
	 * stored for saved entities, so changing it would leave existing ones of this type without a
	 * matching entry.
	 */
	public static final RegistryObject<EntityType<ShadowSoliderEntity>> SHADOW_SOLIDER = register("shadow_solider",
			EntityType.Builder.<ShadowSoliderEntity>m_20704_(ShadowSoliderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowSoliderEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkullEntity>> SKULL = register("skull", EntityType.Builder.<SkullEntity>m_20704_(SkullEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SkullEntity::new)

			.m_20699_(0.6f, 1f));
	/**
	 * Its first float, 8, is the largest first value of any entry; the rest of the chain is the
	 * GOLEM template.
	 */
	public static final RegistryObject<EntityType<KamishEntity>> KAMISH = register("kamish",
			EntityType.Builder.<KamishEntity>m_20704_(KamishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KamishEntity::new)

					.m_20699_(8f, 8f));
	public static final RegistryObject<EntityType<SpiderBossEntity>> SPIDER_BOSS = register("spider_boss",
			EntityType.Builder.<SpiderBossEntity>m_20704_(SpiderBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderBossEntity::new)

					.m_20699_(2.2f, 1.7f));
	public static final RegistryObject<EntityType<SerpentEntity>> SERPENT = register("serpent",
			EntityType.Builder.<SerpentEntity>m_20704_(SerpentEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SerpentEntity::new)

					.m_20699_(2f, 1.2f));
	public static final RegistryObject<EntityType<StatueOfGodEntity>> STATUE_OF_GOD = register("statue_of_god",
			EntityType.Builder.<StatueOfGodEntity>m_20704_(StatueOfGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StatueOfGodEntity::new)

					.m_20699_(4f, 7f));
	/**
	 * Same settings as the template, with the 0.6 and 1.8 pair shared by many of the
	 * humanoid-named entries below.
	 */
	public static final RegistryObject<EntityType<BaekYoonhoEntity>> BAEK_YOONHO = register("baek_yoonho",
			EntityType.Builder.<BaekYoonhoEntity>m_20704_(BaekYoonhoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BaekYoonhoEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChaenEntity>> CHAEN = register("chaen",
			EntityType.Builder.<ChaenEntity>m_20704_(ChaenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChaenEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BossGolemEntity>> BOSS_GOLEM = register("boss_golem",
			EntityType.Builder.<BossGolemEntity>m_20704_(BossGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BossGolemEntity::new)

					.m_20699_(1.3f, 2.4f));
	public static final RegistryObject<EntityType<AntEntity>> ANT = register("ant",
			EntityType.Builder.<AntEntity>m_20704_(AntEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AntEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * One of three entries, with STEEL_FANG and SIT, that insert m_20719_ into the chain just
	 * before m_20699_; apart from that call and the float pair 1 and 2, the settings match GOLEM.
	 */
	public static final RegistryObject<EntityType<PortalEntity>> PORTAL = register("portal",
			EntityType.Builder.<PortalEntity>m_20704_(PortalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PortalEntity::new)

					.m_20719_().m_20699_(1f, 2f));
	/**
	 * Second of the three m_20719_ entries; otherwise identical to the template, with floats 1 and
	 * 1.1.
	 */
	public static final RegistryObject<EntityType<SteelFangEntity>> STEEL_FANG = register("steel_fang",
			EntityType.Builder.<SteelFangEntity>m_20704_(SteelFangEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteelFangEntity::new)

					.m_20719_().m_20699_(1f, 1.1f));
	/**
	 * The constant and registry name read beru while the class is BeryEntity; init() and
	 * registerAttributes() also pair BERU with BeryEntity, so a rename has to change all three
	 * places together.
	 */
	public static final RegistryObject<EntityType<BeryEntity>> BERU = register("beru",
			EntityType.Builder.<BeryEntity>m_20704_(BeryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BeryEntity::new)

					.m_20699_(0.8f, 4f));
	public static final RegistryObject<EntityType<UndeadEntity>> UNDEAD = register("undead",
			EntityType.Builder.<UndeadEntity>m_20704_(UndeadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UndeadEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MonarchOfGiantsEntity>> MONARCH_OF_GIANTS = register("monarch_of_giants",
			EntityType.Builder.<MonarchOfGiantsEntity>m_20704_(MonarchOfGiantsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MonarchOfGiantsEntity::new)

					.m_20699_(1.2f, 4.5f));
	public static final RegistryObject<EntityType<DemonGuardEntity>> DEMON_GUARD = register("demon_guard",
			EntityType.Builder.<DemonGuardEntity>m_20704_(DemonGuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DemonGuardEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IceMonarchEntity>> ICE_MONARCH = register("ice_monarch",
			EntityType.Builder.<IceMonarchEntity>m_20704_(IceMonarchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IceMonarchEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Only entry in the MISC category and the only one with update interval 1 instead of 3;
	 * setCustomClientFactory also appears earlier in its chain. It is absent from init() and
	 * registerAttributes(), so this file supplies no static init() call or attribute set for it.
	 */
	public static final RegistryObject<EntityType<IceProjectileEntity>> ICE_PROJECTILE = register("ice_projectile",
			EntityType.Builder.<IceProjectileEntity>m_20704_(IceProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(IceProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1)

					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IceElfEntity>> ICE_ELF = register("ice_elf", EntityType.Builder.<IceElfEntity>m_20704_(IceElfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceElfEntity::new)

			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IceElfBossEntity>> ICE_ELF_BOSS = register("ice_elf_boss",
			EntityType.Builder.<IceElfBossEntity>m_20704_(IceElfBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IceElfBossEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WildDemonEntity>> WILD_DEMON = register("wild_demon",
			EntityType.Builder.<WildDemonEntity>m_20704_(WildDemonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WildDemonEntity::new)

					.m_20699_(1.4f, 2.6f));
	/**
	 * Its second float, 10, is the largest second value of any entry.
	 */
	public static final RegistryObject<EntityType<CentipieEntity>> CENTIPIE = register("centipie",
			EntityType.Builder.<CentipieEntity>m_20704_(CentipieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CentipieEntity::new)

					.m_20699_(4f, 10f));
	public static final RegistryObject<EntityType<ChoiJunginEntity>> CHOI_JUNGIN = register("choi_jungin",
			EntityType.Builder.<ChoiJunginEntity>m_20704_(ChoiJunginEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChoiJunginEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IceBearEntity>> ICE_BEAR = register("ice_bear",
			EntityType.Builder.<IceBearEntity>m_20704_(IceBearEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceBearEntity::new)

					.m_20699_(1f, 1.6f));
	public static final RegistryObject<EntityType<BaranEntity>> BARAN = register("baran",
			EntityType.Builder.<BaranEntity>m_20704_(BaranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BaranEntity::new)

					.m_20699_(0.8f, 2.6f));
	/**
	 * One of two entries, with RULER, that set a tracking range of 128 instead of 64; every other
	 * setting follows GOLEM.
	 */
	public static final RegistryObject<EntityType<KaiselEntity>> KAISEL = register("kaisel",
			EntityType.Builder.<KaiselEntity>m_20704_(KaiselEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(KaiselEntity::new)

					.m_20699_(3f, 2.4f));
	public static final RegistryObject<EntityType<HighOrcEntity>> HIGH_ORC = register("high_orc",
			EntityType.Builder.<HighOrcEntity>m_20704_(HighOrcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HighOrcEntity::new)

					.m_20699_(1f, 3.2f));
	public static final RegistryObject<EntityType<OrcEntity>> ORC = register("orc", EntityType.Builder.<OrcEntity>m_20704_(OrcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(OrcEntity::new)

			.m_20699_(1f, 3.2f));
	public static final RegistryObject<EntityType<Goblin2Entity>> GOBLIN_2 = register("goblin_2",
			EntityType.Builder.<Goblin2Entity>m_20704_(Goblin2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Goblin2Entity::new)

					.m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<HobgoblinClubEntity>> HOBGOBLIN_CLUB = register("hobgoblin_club",
			EntityType.Builder.<HobgoblinClubEntity>m_20704_(HobgoblinClubEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HobgoblinClubEntity::new)

					.m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<HobgoblinAssassinEntity>> HOBGOBLIN_ASSASSIN = register("hobgoblin_assassin",
			EntityType.Builder.<HobgoblinAssassinEntity>m_20704_(HobgoblinAssassinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HobgoblinAssassinEntity::new)

					.m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<HobgoblinBomberEntity>> HOBGOBLIN_BOMBER = register("hobgoblin_bomber",
			EntityType.Builder.<HobgoblinBomberEntity>m_20704_(HobgoblinBomberEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HobgoblinBomberEntity::new)

					.m_20699_(0.6f, 1.4f));
	public static final RegistryObject<EntityType<GigaGoblinEntity>> GIGA_GOBLIN = register("giga_goblin",
			EntityType.Builder.<GigaGoblinEntity>m_20704_(GigaGoblinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GigaGoblinEntity::new)

					.m_20699_(0.9f, 2.7f));
	public static final RegistryObject<EntityType<TuskEntity>> TUSK = register("tusk",
			EntityType.Builder.<TuskEntity>m_20704_(TuskEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TuskEntity::new)

					.m_20699_(0.8f, 3f));
	public static final RegistryObject<EntityType<DemonBossEntity>> DEMON_BOSS = register("demon_boss",
			EntityType.Builder.<DemonBossEntity>m_20704_(DemonBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DemonBossEntity::new)

					.m_20699_(1.5f, 4f));
	/**
	 * The other tracking range of 128 besides KAISEL, with floats 0.6 and 2.6.
	 */
	public static final RegistryObject<EntityType<RulerEntity>> RULER = register("ruler",
			EntityType.Builder.<RulerEntity>m_20704_(RulerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(RulerEntity::new)

					.m_20699_(0.6f, 2.6f));
	/**
	 * Third m_20719_ entry, with the float pair 1 and 1.
	 */
	public static final RegistryObject<EntityType<SitEntity>> SIT = register("sit",
			EntityType.Builder.<SitEntity>m_20704_(SitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SitEntity::new)

					.m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<GodStatueStandingEntity>> GOD_STATUE_STANDING = register("god_statue_standing",
			EntityType.Builder.<GodStatueStandingEntity>m_20704_(GodStatueStandingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GodStatueStandingEntity::new)

					.m_20699_(2.5f, 8f));
	public static final RegistryObject<EntityType<EsilEntity>> ESIL = register("esil",
			EntityType.Builder.<EsilEntity>m_20704_(EsilEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EsilEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JuleeEntity>> JULEE = register("julee",
			EntityType.Builder.<JuleeEntity>m_20704_(JuleeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JuleeEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Last constant. A new entry added after it also needs lines in init() and
	 * registerAttributes() if its class provides init() and createAttributes(), because neither
	 * listener walks REGISTRY; each names its types one by one.
	 */
	public static final RegistryObject<EntityType<IronShadowEntity>> IRON_SHADOW = register("iron_shadow",
			EntityType.Builder.<IronShadowEntity>m_20704_(IronShadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronShadowEntity::new)

					.m_20699_(1.4f, 3.8f));

	/**
	 * Wraps REGISTRY.register so the name is written once: the same string is both the registry
	 * key and the argument to m_20712_, which keeps the two from drifting apart. The builder chain
	 * is evaluated when the field initializes, while m_20712_ runs only when Forge invokes the
	 * captured supplier during registration. Example: register("golem", builder) returns a
	 * RegistryObject that holds nothing until then, after which get() returns the
	 * EntityType<GolemEntity> that m_20712_("golem") produced.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Forge can run setup listeners of different mods in parallel, so the body is handed to
	 * enqueueWork, which runs it later on the main thread; work that touches shared game state
	 * belongs inside the lambda, not directly in this method.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The queued task calls each class's static init() once, in the same order as the fields,
		// skipping IceProjectileEntity.
		event.enqueueWork(() -> {
			GolemEntity.init();
			GoblinEntity.init();
			IgrisEntity.init();
			ShadowSoliderEntity.init();
			SkullEntity.init();
			KamishEntity.init();
			SpiderBossEntity.init();
			SerpentEntity.init();
			StatueOfGodEntity.init();
			BaekYoonhoEntity.init();
			ChaenEntity.init();
			BossGolemEntity.init();
			AntEntity.init();
			PortalEntity.init();
			SteelFangEntity.init();
			BeryEntity.init();
			UndeadEntity.init();
			MonarchOfGiantsEntity.init();
			DemonGuardEntity.init();
			IceMonarchEntity.init();
			IceElfEntity.init();
			IceElfBossEntity.init();
			WildDemonEntity.init();
			CentipieEntity.init();
			ChoiJunginEntity.init();
			IceBearEntity.init();
			BaranEntity.init();
			KaiselEntity.init();
			HighOrcEntity.init();
			OrcEntity.init();
			Goblin2Entity.init();
			HobgoblinClubEntity.init();
			HobgoblinAssassinEntity.init();
			HobgoblinBomberEntity.init();
			GigaGoblinEntity.init();
			TuskEntity.init();
			DemonBossEntity.init();
			RulerEntity.init();
			SitEntity.init();
			GodStatueStandingEntity.init();
			EsilEntity.init();
			JuleeEntity.init();
			IronShadowEntity.init();
		});
	}

	/**
	 * Reached after the entity types are registered, which is why GOLEM.get() and the others can
	 * be called here; get() on a RegistryObject whose entry is not yet present would throw. Each
	 * line calls the class's createAttributes(), applies m_22265_ to that result, and stores the
	 * outcome against the matching type.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Puts are keyed by EntityType, so their order does not matter; a type registered above
		// but missing from this list gets no attribute set from this method, and ICE_PROJECTILE is
		// the one such type.
		event.put(GOLEM.get(), GolemEntity.createAttributes().m_22265_());
		event.put(GOBLIN.get(), GoblinEntity.createAttributes().m_22265_());
		event.put(IGRIS.get(), IgrisEntity.createAttributes().m_22265_());
		event.put(SHADOW_SOLIDER.get(), ShadowSoliderEntity.createAttributes().m_22265_());
		event.put(SKULL.get(), SkullEntity.createAttributes().m_22265_());
		event.put(KAMISH.get(), KamishEntity.createAttributes().m_22265_());
		event.put(SPIDER_BOSS.get(), SpiderBossEntity.createAttributes().m_22265_());
		event.put(SERPENT.get(), SerpentEntity.createAttributes().m_22265_());
		event.put(STATUE_OF_GOD.get(), StatueOfGodEntity.createAttributes().m_22265_());
		event.put(BAEK_YOONHO.get(), BaekYoonhoEntity.createAttributes().m_22265_());
		event.put(CHAEN.get(), ChaenEntity.createAttributes().m_22265_());
		event.put(BOSS_GOLEM.get(), BossGolemEntity.createAttributes().m_22265_());
		event.put(ANT.get(), AntEntity.createAttributes().m_22265_());
		event.put(PORTAL.get(), PortalEntity.createAttributes().m_22265_());
		event.put(STEEL_FANG.get(), SteelFangEntity.createAttributes().m_22265_());
		// BERU pairs with BeryEntity here, matching its field declaration.
		event.put(BERU.get(), BeryEntity.createAttributes().m_22265_());
		event.put(UNDEAD.get(), UndeadEntity.createAttributes().m_22265_());
		event.put(MONARCH_OF_GIANTS.get(), MonarchOfGiantsEntity.createAttributes().m_22265_());
		event.put(DEMON_GUARD.get(), DemonGuardEntity.createAttributes().m_22265_());
		event.put(ICE_MONARCH.get(), IceMonarchEntity.createAttributes().m_22265_());
		event.put(ICE_ELF.get(), IceElfEntity.createAttributes().m_22265_());
		event.put(ICE_ELF_BOSS.get(), IceElfBossEntity.createAttributes().m_22265_());
		event.put(WILD_DEMON.get(), WildDemonEntity.createAttributes().m_22265_());
		event.put(CENTIPIE.get(), CentipieEntity.createAttributes().m_22265_());
		event.put(CHOI_JUNGIN.get(), ChoiJunginEntity.createAttributes().m_22265_());
		event.put(ICE_BEAR.get(), IceBearEntity.createAttributes().m_22265_());
		event.put(BARAN.get(), BaranEntity.createAttributes().m_22265_());
		event.put(KAISEL.get(), KaiselEntity.createAttributes().m_22265_());
		event.put(HIGH_ORC.get(), HighOrcEntity.createAttributes().m_22265_());
		event.put(ORC.get(), OrcEntity.createAttributes().m_22265_());
		event.put(GOBLIN_2.get(), Goblin2Entity.createAttributes().m_22265_());
		event.put(HOBGOBLIN_CLUB.get(), HobgoblinClubEntity.createAttributes().m_22265_());
		event.put(HOBGOBLIN_ASSASSIN.get(), HobgoblinAssassinEntity.createAttributes().m_22265_());
		event.put(HOBGOBLIN_BOMBER.get(), HobgoblinBomberEntity.createAttributes().m_22265_());
		event.put(GIGA_GOBLIN.get(), GigaGoblinEntity.createAttributes().m_22265_());
		event.put(TUSK.get(), TuskEntity.createAttributes().m_22265_());
		event.put(DEMON_BOSS.get(), DemonBossEntity.createAttributes().m_22265_());
		event.put(RULER.get(), RulerEntity.createAttributes().m_22265_());
		event.put(SIT.get(), SitEntity.createAttributes().m_22265_());
		event.put(GOD_STATUE_STANDING.get(), GodStatueStandingEntity.createAttributes().m_22265_());
		event.put(ESIL.get(), EsilEntity.createAttributes().m_22265_());
		event.put(JULEE.get(), JuleeEntity.createAttributes().m_22265_());
		event.put(IRON_SHADOW.get(), IronShadowEntity.createAttributes().m_22265_());
	}
}
