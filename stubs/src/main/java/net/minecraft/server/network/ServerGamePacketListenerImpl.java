// Stand-in for Minecraft's ServerGamePacketListenerImpl: a server player's side of the connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	public final Connection connection;

	public ServerGamePacketListenerImpl(Connection connection) {
		this.f_9742_ = connection;
		this.connection = connection;
	}

	/** Hands the packet to the client; what these packets make the client draw or play, the stand-in has no screen for. */
	public void m_9829_(Packet<?> packet) {
	}

	public void send(Packet<?> packet) {
		m_9829_(packet);
	}

	/** Moves the player to the spot, as the server tells the client to. */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9742_.player().m_7678_(x, y, z, yRot, xRot);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}
}
