// Stand-in for Forge's ModLoader: finds the @Mod class and the @Mod.EventBusSubscriber classes, builds the mod, then fires the registry and setup events, and builds the creative tabs' contents.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loading runs in one thread and in one go: unlike Forge, client and server events both fire in
 * the same process, and setup events reach listeners one after another rather than in parallel,
 * with enqueued work run right after each event.
 */
public class ModLoader {
	private static final byte[] MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.UTF_8);
	private static final List<String> loadedMods = new ArrayList<>();

	/** Loads every mod on the class path once; returns the ids of the loaded mods. */
	public static synchronized List<String> loadMods() {
		if (!loadedMods.isEmpty())
			return loadedMods;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> subscribers = new ArrayList<>();
		List<Class<?>> mods = new ArrayList<>();
		for (Class<?> type : annotatedClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				subscribers.add(type);
		}
		for (Class<?> mod : mods) {
			try {
				mod.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not build mod " + mod.getName(), e.getCause() == null ? e : e.getCause());
			}
			loadedMods.add(mod.getAnnotation(Mod.class).value());
		}
		// Each subscriber is registered whatever its value() sides and modid say, where Forge
		// skips a subscriber whose sides leave out the running one.
		for (Class<?> subscriber : subscribers) {
			// Forge loads a subscriber class in full when it registers it, its static fields made then.
			initialize(subscriber);
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		for (IForgeRegistry<?> registry : registries())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		EntityRenderDispatcher renderDispatcher = EntityRenderDispatcher.client();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(renderDispatcher));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(renderDispatcher));
		renderDispatcher.m_6213_(new ResourceManager());
		modBus.post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent(net.minecraft.client.Minecraft.m_91087_().f_91061_));
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.runEnqueuedWork();
		}
		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : CreativeModeTabs.tabs().entrySet())
			modBus.post(new BuildCreativeModeTabContentsEvent(tab.getValue(), tab.getKey()));
		return loadedMods;
	}

	private static void initialize(Class<?> type) {
		try {
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<IForgeRegistry<?>> registries() {
		List<IForgeRegistry<?>> found = new ArrayList<>();
		for (Field field : ForgeRegistries.class.getFields())
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == IForgeRegistry.class) {
				try {
					found.add((IForgeRegistry<?>) field.get(null));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		found.addAll(DeferredRegister.keyedRegistries());
		return found;
	}

	/** The classes in the class path's folders whose class file names the @Mod annotations. */
	private static List<Class<?>> annotatedClasses() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> found = new ArrayList<>();
		try {
			// Only folder roots of the class path are scanned, and a class is picked when its
			// bytes hold the prefix, which Mod$EventBusSubscriber's descriptor also matches.
			for (URL root : Collections.list(loader.getResources(""))) {
				if (!root.getProtocol().equals("file"))
					continue;
				Path base = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
						if (!contains(Files.readAllBytes(file), MOD_ANNOTATION))
							continue;
						String name = base.relativize(file).toString().replace('/', '.').replace('\\', '.');
						found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private static boolean contains(byte[] data, byte[] part) {
		outer: for (int i = 0; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (data[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}
}
