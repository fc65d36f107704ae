// Stand-in for Minecraft's EntityDataAccessor: the key of one synced value of an entity class.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int id() {
		return id;
	}

	public EntityDataSerializer<T> serializer() {
		return serializer;
	}
}
