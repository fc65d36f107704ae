// Stand-in for Forge's RegisterKeyMappingsEvent: fired on the MOD bus on the client for mods to add their key mappings.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private static final List<KeyMapping> registered = new ArrayList<>();

	public void register(KeyMapping mapping) {
		registered.add(mapping);
	}

	/** The key mappings mods have registered. */
	public static List<KeyMapping> registered() {
		return List.copyOf(registered);
	}
}
