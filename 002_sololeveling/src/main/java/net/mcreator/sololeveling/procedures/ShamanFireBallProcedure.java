/*
 * Makes a living entity shoot a small fireball. It plays the blaze shoot sound at the entity's
 * position, then spawns the projectile aimed along its look vector. A null or dead entity does
 * nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShamanFireBallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players, while the client branch plays it
				// only locally, so a call made on a client is heard only there.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			Level projectileLevel = entity.m_9236_();
			// The fireball is spawned only on the server side and flies along the caster's look,
			// starting one block ahead of its eyes.
			if (!projectileLevel.m_5776_() && entity instanceof LivingEntity _shooter) {
				SmallFireball entityToSpawn = new SmallFireball(projectileLevel, _shooter, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
				// The start height is eye level minus 0.1 plus the look's y part; for example, eye
				// Y 65.0 with a level look gives a start Y of 64.9.
				entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20188_() - 0.1 + entity.m_20154_().f_82480_, entity.m_20189_() + entity.m_20154_().f_82481_);
				projectileLevel.m_7967_(entityToSpawn);
			}
		}
	}
}
