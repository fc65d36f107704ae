// Stand-in for Forge's SimpleChannel: a message is encoded into a real buffer, decoded on the other side and handled there with that side's Context.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

	private static final List<Runnable> toServer = new ArrayList<>();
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

	/** The client sends now; the server reads the message when it next reads its connections, as the game's server does between its ticks. */
	public <M> void sendToServer(M message) {
		ServerPlayer sender = Minecraft.m_91087_().serverPlayer();
		Runnable handle = encodeAndDecode(message, NetworkDirection.PLAY_TO_SERVER, sender);
		synchronized (toServer) {
			toServer.add(handle);
		}
	}

	/** Handles on the server the messages its clients sent, in the order they were sent. */
	public static void deliverToServer() {
		List<Runnable> waiting;
		synchronized (toServer) {
			waiting = new ArrayList<>(toServer);
			toServer.clear();
		}
		waiting.forEach(Runnable::run);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection.isConnected())
			deliver(message, direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player() : null);
	}

	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		encodeAndDecode(message, direction, sender).run();
	}

	/** Encodes the message into a buffer and decodes it as the other side does; running the result hands it to that side's handler. */
	@SuppressWarnings("unchecked")
	private <M> Runnable encodeAndDecode(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.index());
		codec.encoder().accept(message, buffer);
		Codec<Object> received = (Codec<Object>) byIndex.get((int) buffer.readByte());
		Object decoded = received.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		return () -> received.handler().accept(decoded, () -> context);
	}
}
