// Stand-in for Minecraft's Packet: a message of the game's own protocol.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
