// Stand-in for Minecraft's ClientGamePacketListener: the client side of the game protocol.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
