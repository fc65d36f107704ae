// Stand-in for Minecraft's ClientboundGameEventPacket: tells the client that a game event happened, such as a change of game mode.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type f_132155_ = new Type(4);
	public static final Type WIN_GAME = f_132155_;
	public static final Type f_132157_ = new Type(3);
	public static final Type CHANGE_GAME_MODE = f_132157_;
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	public record Type(int id) {
	}
}
