// Stand-in for Minecraft's ServerGamePacketListenerImpl: a server player's side of the connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;

	public ServerGamePacketListenerImpl(Connection connection) {
		this.f_9742_ = connection;
	}
}
