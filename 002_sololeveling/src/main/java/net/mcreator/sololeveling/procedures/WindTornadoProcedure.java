/*
 * Sends a drifting tornado out from the caster. The start point and drift step are fixed at call
 * time. Twenty delayed pulses each draw a funnel of white flame particles at the next point along
 * the path, then pull, lift and damage eligible living entities around it. Pulses neither follow
 * the caster nor check that it is alive, since position comes only from the captured start and
 * step. The caster's stored level is still read at each pulse for damage. There is no mana or
 * cooldown handling.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WindTornadoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tornado forms 3 blocks ahead and drifts on along the horizontal look, 0.3 blocks per
		// pulse. Start and direction are fixed now.
		final double _startX = entity.m_20185_() + entity.m_20154_().f_82479_ * 3;
		final double _startY = entity.m_20186_();
		final double _startZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 3;
		// The step uses only the horizontal look parts, so looking up or down shortens the path.
		// Looking level, pulse 19 sits 3 + 19 * 0.3 = 8.7 blocks ahead.
		final double _vX = entity.m_20154_().f_82479_ * 0.3;
		final double _vZ = entity.m_20154_().f_82481_ * 0.3;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(_startX, _startY, _startZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, (float) 0.5);
			} else {
				_level.m_7785_(_startX, _startY, _startZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, (float) 0.5, false);
			}
		}
		// 20 pulses, one every 2 ticks.
		for (int index0 = 0; index0 < 20; index0++) {
			final int _pulse = index0;
			// Pulse 0 runs 2 ticks after the call, at the start point. Pulse 19 runs at 40 ticks.
			SoloLevelingMod.queueServerWork(2 * (index0 + 1), () -> {
				double rep = 0;
				// _startY never changes, so the funnel keeps the caster's starting height over
				// slopes and gaps.
				final Vec3 _center = new Vec3(_startX + _vX * _pulse, _startY, _startZ + _vZ * _pulse);
				// A funnel 5 blocks high that widens from radius 0.5 at the ground to 2 at the top,
				// turned a little further on each pulse.
				for (int index1 = 0; index1 < 25; index1++) {
					// rep runs 0.2 to 5.0, so particles climb to 5 blocks while the radius 0.5 +
					// 0.3 * rep grows from 0.56 to 2.0.
					rep = rep + 0.2;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), _center.f_82479_ + Math.sin(index1 * 0.8 + _pulse) * (0.5 + rep * 0.3), _center.f_82480_ + rep,
								_center.f_82481_ + Math.cos(index1 * 0.8 + _pulse) * (0.5 + rep * 0.3), 1, 0, 0, 0, 0);
				}
				// The hit box is a cube 2 each way, centred 1.5 above the funnel base. It reaches
				// from 0.5 below the base to 3.5 above it.
				final Vec3 _hitCenter = new Vec3(_center.f_82479_, _center.f_82480_ + 1.5, _center.f_82481_);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_hitCenter, _hitCenter).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_hitCenter))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities are hit. The caster, its tamed pets, its owner and pets
					// sharing its owner are skipped.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
							&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
							&& !(entityiterator instanceof TamableAnimal _tamIter2 && _tamIter2.m_21824_() && _tamIter2.m_269323_() != null && (entity instanceof TamableAnimal _tamCaster2 ? _tamCaster2.m_269323_() : null) == _tamIter2.m_269323_())) {
						// Draws the target into the funnel and lifts it.
						entityiterator.m_20256_(new Vec3((_center.f_82479_ - entityiterator.m_20185_()) * 0.3, 0.5, (_center.f_82481_ - entityiterator.m_20189_()) * 0.3));
						// Magic damage is credited to the caster and equals ceil(0.3 * level) with
						// no flat bonus. Level 10 gives 3 per pulse, and a caster with no stored
						// level deals 0.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity),
								(float) Math.ceil(0.3 * entity.getPersistentData().m_128459_("level")));
					}
				}
			});
		}
	}
}
