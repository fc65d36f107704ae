// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket: tells the client what its player may do.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	private final boolean invulnerable, flying, canFly, instabuild;

	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		invulnerable = abilities.f_35934_;
		flying = abilities.f_35935_;
		canFly = abilities.f_35936_;
		instabuild = abilities.f_35937_;
	}
}
