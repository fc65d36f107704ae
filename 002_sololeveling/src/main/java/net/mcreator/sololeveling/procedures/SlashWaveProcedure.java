/*
 * Sends a slash wave forward from the attacker. It plays a slash sound at the start point and
 * schedules 24 delayed server tasks, each moving the hit point one step further along the
 * attacker's look. Each task draws a short line of slash particles across the path, then damages
 * and pushes living entities near that point. The attacker and entities tied to it by taming are
 * not hit. The start point and step are fixed at the call, and only the damage reads the
 * attacker's "level" when each task runs. Because steps overlap, one entity can be hit by several
 * of them.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SlashWaveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Start point and direction are fixed now, so the wave flies straight on even if the
		// attacker turns. Each step moves half a block along the horizontal look.
		final double _startX = entity.m_20185_() + entity.m_20154_().f_82479_;
		final double _startY = entity.m_20186_() + 1.5;
		final double _startZ = entity.m_20189_() + entity.m_20154_().f_82481_;
		// The step is half the look vector's x and z. The look vector is not flattened first, so a
		// steep up or down look makes each step shorter than half a block.
		final double _vX = entity.m_20154_().f_82479_ * 0.5;
		final double _vZ = entity.m_20154_().f_82481_ * 0.5;
		// The sound plays at volume 1 and pitch 0.8 at the start point on whichever side the level
		// is.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(_startX, _startY, _startZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.NEUTRAL, 1, (float) 0.8);
			} else {
				_level.m_7785_(_startX, _startY, _startZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.NEUTRAL, 1, (float) 0.8, false);
			}
		}
		// 24 steps, two per tick, carry the wave up to 12 blocks.
		for (int index0 = 0; index0 < 24; index0++) {
			// _step is a final copy for the lambda, running from 1 to 24, so the first point lies
			// one step past the start.
			final int _step = index0 + 1;
			// Integer division groups the steps: steps 1 and 2 run at tick 1, steps 3 and 4 at
			// tick 2, and so on up to steps 23 and 24 at tick 12.
			SoloLevelingMod.queueServerWork(1 + index0 / 2, () -> {
				// Each task rebuilds its point from the captured start and step, so the attacker's
				// later movement has no effect on the path.
				final Vec3 _center = new Vec3(_startX + _vX * _step, _startY, _startZ + _vZ * _step);
				// The wave is a line 3 blocks wide across the flight direction.
				for (int index1 = -3; index1 <= 3; index1++) {
					// The offset (_vZ, -_vX) is perpendicular to the step, so index1 from -3 to 3
					// places seven particles across the path, spaced by the step length.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), _center.f_82479_ + _vZ * index1, _center.f_82480_, _center.f_82481_ - _vX * index1, 1, 0, 0, 0, 0);
				}
				// The cube around each step point has half-side 1.5, and steps are half a block
				// apart, so these boxes overlap heavily.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities are hit. The attacker, its tamed pets, its owner and
					// pets sharing its owner are skipped.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
							&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
							&& !(entityiterator instanceof TamableAnimal _tamIter2 && _tamIter2.m_21824_() && _tamIter2.m_269323_() != null && (entity instanceof TamableAnimal _tamCaster2 ? _tamCaster2.m_269323_() : null) == _tamIter2.m_269323_())) {
						// Damage is ceil(0.5 * level) + 10, so level 3 gives ceil(1.5) + 10 = 12.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) (Math.ceil(0.5 * entity.getPersistentData().m_128459_("level")) + 10));
						// The push reuses the step vector, so the horizontal push follows the
						// flight path at the step length, with 0.2 upward.
						entityiterator.m_20256_(new Vec3(_vX, 0.2, _vZ));
					}
				}
			});
		}
	}
}
