// Stand-in for Minecraft's RegistryAccess: the data registries of a running game; the damage types come from the game's own list and every data/<namespace>/damage_type/*.json on the class path.
package net.minecraft.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class RegistryAccess {
	private static RegistryAccess loaded;
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	/** The registries of the running game, loaded once. */
	public static synchronized RegistryAccess load() {
		if (loaded == null) {
			loaded = new RegistryAccess();
			Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_);
			// Each built-in type gets its id's path as message id and 0.1 exhaustion here; in
			// Minecraft some differ, e.g. in_fire uses inFire and starve costs no exhaustion.
			DamageTypes.all().forEach(key -> damageTypes.register(key, new DamageType(key.m_135782_().m_135815_(), 0.1f)));
			readDamageTypes(damageTypes);
			loaded.registries.put(Registries.f_268580_, damageTypes);
		}
		return loaded;
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}

	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return m_175515_(key);
	}

	private static final Pattern MESSAGE_ID = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern EXHAUSTION = Pattern.compile("\"exhaustion\"\\s*:\\s*([0-9.]+)");

	private static void readDamageTypes(Registry<DamageType> registry) {
		dataFiles("damage_type").forEach((id, json) -> {
			Matcher messageId = MESSAGE_ID.matcher(json), exhaustion = EXHAUSTION.matcher(json);
			if (!messageId.find())
				throw new IllegalStateException("No message_id in " + id);
			// Only message_id and exhaustion are read, by pattern; scaling, effects and
			// death_message_type in the file are ignored.
			registry.register(ResourceKey.m_135785_(Registries.f_268580_, id), new DamageType(messageId.group(1), exhaustion.find() ? Float.parseFloat(exhaustion.group(1)) : 0f));
		});
	}

	/** The text of every data/<namespace>/<kind>/<name>.json in the class path's folders, by its id, in id order. */
	public static Map<ResourceLocation, String> dataFiles(String kind) {
		Map<ResourceLocation, String> found = new TreeMap<>();
		try {
			for (URL root : Collections.list(RegistryAccess.class.getClassLoader().getResources("data"))) {
				// Jar contents are skipped here; Minecraft loads data from mod jars too.
				if (!root.getProtocol().equals("file"))
					continue;
				Path data = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals(kind) && f.toString().endsWith(".json")).toList())
						found.put(new ResourceLocation(data.relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", "")), Files.readString(file));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
