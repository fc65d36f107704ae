/*
 * Lets a living orc throw an arrow along its look direction, with a throw sound on either side and
 * the projectile spawned by the server. The arrow's damage comes from the orc's stored level.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OrcThrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not alive makes no sound and throws nothing.
		if (entity.m_6084_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, (float) 0.6);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, (float) 0.6, false);
				}
			}
			Level projectileLevel = entity.m_9236_();
			// The thrown weapon is spawned only on the server side. Its base damage grows with the
			// orc's stored level: level 50 gives ceil(5) + 3 = 8.
			if (!projectileLevel.m_5776_()) {
				// The helper builds a plain arrow owned by the orc with the given base damage and
				// knockback 2; a missing "level" key reads as 0, giving damage 3.
				Projectile entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) (Math.ceil(0.1 * entity.getPersistentData().m_128459_("level")) + 3), 2);
				// The arrow starts 0.3 below eye height, at the orc's x and z.
				entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.3, entity.m_20189_());
				// It flies along the look vector at speed 1.6 with inaccuracy 1.
				entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) 1.6, 1);
				projectileLevel.m_7967_(entityToSpawn);
			}
		}
	}
}
