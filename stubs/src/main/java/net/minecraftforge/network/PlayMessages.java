// Stand-in for Forge's PlayMessages: the message that tells a client to make its copy of a spawned entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final int entityId;

		public SpawnEntity(Entity entity) {
			this.entityId = entity.m_19879_();
		}

		public int getEntityId() {
			return entityId;
		}
	}
}
