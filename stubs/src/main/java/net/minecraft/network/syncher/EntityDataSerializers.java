// Stand-in for Minecraft's EntityDataSerializers: the kinds of synced values the mod uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>(Integer.class);
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>(Float.class);
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>(String.class);
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>(Boolean.class);
}
