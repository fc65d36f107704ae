/*
 * Registers five monster entity types, gives each an attribute set, and runs each entity's static
 * init during common setup. Every type goes through register, which defers building until the
 * register fires; renderers and spawn eggs elsewhere read the same holders. Static fields
 * initialise top to bottom, so REGISTRY must stay above the entries that call register.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.entity.GiantSpiderEntity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.IronJawWolfEntity;
import net.mcreator.sololeveling.entity.VergilEntity;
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
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "solo_leveling");
	/**
	 * All five types share the MONSTER category, velocity updates and an update interval of 3.
	 * Vergil alone gets a tracking range of 128 instead of 64 and the extra m_20719_ call, and its
	 * m_20699_ arguments are 4 and 16.
	 */
	public static final RegistryObject<EntityType<VergilEntity>> VERGIL = register("vergil",
			EntityType.Builder.<VergilEntity>m_20704_(VergilEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(VergilEntity::new).m_20719_().m_20699_(4f, 16f));
	public static final RegistryObject<EntityType<IgrisEntity>> IGRIS = register("igris",
			EntityType.Builder.<IgrisEntity>m_20704_(IgrisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IgrisEntity::new).m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<GoblinEntity>> GOBLIN = register("goblin",
			EntityType.Builder.<GoblinEntity>m_20704_(GoblinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoblinEntity::new).m_20699_(0.6f, 1f));
	public static final RegistryObject<EntityType<IronJawWolfEntity>> IRON_JAW_WOLF = register("iron_jaw_wolf",
			EntityType.Builder.<IronJawWolfEntity>m_20704_(IronJawWolfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IronJawWolfEntity::new).m_20699_(0.8f, 1.5f));
	public static final RegistryObject<EntityType<GiantSpiderEntity>> GIANT_SPIDER = register("giant_spider",
			EntityType.Builder.<GiantSpiderEntity>m_20704_(GiantSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GiantSpiderEntity::new).m_20699_(3f, 1.8f));

	/**
	 * The builder is captured in the supplier, so m_20712_ with the registry name runs only once
	 * the register fires, and the returned holder resolves to that built type.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork moves the five init calls onto the main thread after the parallel setup
		// phase, so they run one after another in this order.
		event.enqueueWork(() -> {
			VergilEntity.init();
			IgrisEntity.init();
			GoblinEntity.init();
			IronJawWolfEntity.init();
			GiantSpiderEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every registered type needs an entry here. get() works because the entity register is
		// already filled when this event fires, and each createAttributes result passes through
		// m_22265_ before being put.
		event.put(VERGIL.get(), VergilEntity.createAttributes().m_22265_());
		event.put(IGRIS.get(), IgrisEntity.createAttributes().m_22265_());
		event.put(GOBLIN.get(), GoblinEntity.createAttributes().m_22265_());
		event.put(IRON_JAW_WOLF.get(), IronJawWolfEntity.createAttributes().m_22265_());
		event.put(GIANT_SPIDER.get(), GiantSpiderEntity.createAttributes().m_22265_());
	}
}
