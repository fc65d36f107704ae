// Stand-in for Minecraft's EntityDataSerializer: the kind of a synced value.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
	private final Class<T> type;

	EntityDataSerializer(Class<T> type) {
		this.type = type;
	}

	public Class<T> type() {
		return type;
	}
}
