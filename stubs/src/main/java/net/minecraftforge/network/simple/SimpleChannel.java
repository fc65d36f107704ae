// Stand-in for Forge's SimpleChannel: a message is encoded into a real buffer, decoded on the other side and handled there with that side's Context.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, codec) != null)
			throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
		byType.put(messageType, codec);
	}

	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().serverPlayer());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection.isConnected())
			deliver(message, direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player() : null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.index());
		codec.encoder().accept(message, buffer);
		Codec<Object> received = (Codec<Object>) byIndex.get((int) buffer.readByte());
		Object decoded = received.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.handler().accept(decoded, () -> context);
	}
}
