// Stand-in for Minecraft's ClientLevel: the client's copy of the level it shows; of the integrated server, it shows that server's entities in the same dimension.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	/** addParticle: noted, and made by the client's particle engine. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		super.m_7106_(particle, x, y, z, dx, dy, dz);
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
	}

	/** The client's own player, then the entities of the server's level of this dimension but the server's object for that player: the client of the integrated server keeps no copies of them. */
	@Override
	public List<Entity> getEntities() {
		ServerPlayer player = Minecraft.m_91087_().serverPlayer();
		ServerLevel level = player == null ? null : player.m_20194_().m_129880_(m_46472_());
		if (level == null)
			return super.getEntities();
		List<Entity> shown = new ArrayList<>(super.getEntities());
		for (Entity entity : level.getEntities())
			if (entity != player)
				shown.add(entity);
		return shown;
	}

	@Override
	public LevelData m_6106_() {
		return Minecraft.m_91087_().serverPlayer().m_20194_().levelData();
	}
}
