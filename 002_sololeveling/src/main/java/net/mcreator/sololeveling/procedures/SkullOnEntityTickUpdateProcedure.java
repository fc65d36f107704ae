/*
 * Emits one particle at the entity on each call and counts its age in persistent data. On the
 * server, the entity is removed once age reaches 1200 calls, which is sixty seconds if the
 * procedure runs every tick.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkullOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0.01);
		entity.getPersistentData().m_128347_("age", Math.round(entity.getPersistentData().m_128459_("age") + 1));
		if (entity.getPersistentData().m_128459_("age") >= 1200 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
