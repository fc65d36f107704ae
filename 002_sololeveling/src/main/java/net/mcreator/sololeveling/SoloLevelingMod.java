/*
 * Sets up the mod at load: the constructor subscribes this object to Forge game events and
 * attaches each init class's register to the mod event bus. Network messages share one channel and
 * are numbered in the order addNetworkMessage is called. Delayed server work sits in a concurrent
 * queue that the server-tick handler counts down and runs when due.
 */
package net.mcreator.sololeveling;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModEnchantments;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.init.SoloLevelingModFeatures;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMenus;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModPaintings;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.init.SoloLevelingModPotions;
import net.mcreator.sololeveling.init.SoloLevelingModSounds;
import net.mcreator.sololeveling.init.SoloLevelingModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: holds the logger, the message channel and the queue of server work, and joins
 * the init classes' registers to the mod bus.
 */
@Mod("solo_leveling")
public class SoloLevelingMod {
	public static final Logger LOGGER = LogManager.getLogger(SoloLevelingMod.class);
	public static final String MODID = "solo_leveling";

	/**
	 * Registering this instance on the Forge bus is what lets the tick method below receive server
	 * ticks; without it, queued work would never run.
	 */
	public SoloLevelingMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SoloLevelingModSounds.REGISTRY.register(bus);
		SoloLevelingModBlocks.REGISTRY.register(bus);
		SoloLevelingModItems.REGISTRY.register(bus);
		SoloLevelingModEntities.REGISTRY.register(bus);
		SoloLevelingModTabs.REGISTRY.register(bus);
		SoloLevelingModEnchantments.REGISTRY.register(bus);
		SoloLevelingModMobEffects.REGISTRY.register(bus);
		SoloLevelingModPotions.REGISTRY.register(bus);
		SoloLevelingModPaintings.REGISTRY.register(bus);
		SoloLevelingModParticleTypes.REGISTRY.register(bus);
		SoloLevelingModFeatures.REGISTRY.register(bus);
		SoloLevelingModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side offers the string "1" and accepts a peer only if its string equals "1" exactly, so
	 * mismatched client and server are refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Numbers follow call order, so client and server must call addNetworkMessage for the same
	 * types in the same order or the messages won't match up.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which the handler lowers in place;
	 * the concurrent queue allows adding work while the handler walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server once that many server ticks have ended. */
	public static void queueServerWork(int tick, Runnable action) {
		// Example: a count of 3 runs at the third tick end, while 0 or a negative count runs at
		// the next one, since the first decrement already reaches zero or below.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run after the pass; if an action throws, the rest
			// of that batch is skipped and nothing is removed, so those entries fire again next
			// tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
