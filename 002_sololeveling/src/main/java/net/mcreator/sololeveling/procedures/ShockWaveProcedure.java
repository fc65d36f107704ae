/*
 * Plays an explosion sound at the entity, then schedules five delayed server tasks. Each task
 * draws one ring of dirt particles and damages and launches living entities that stand in that
 * ring's band. Each task reads the entity's position when it runs, so a ring is centred on where
 * the entity stands at that tick, not where it stood at the call. Damage grows with the "level"
 * value in the entity's persistent data, and the entity's own tamed pets and owner are left out.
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

public class ShockWaveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both branches play the same sound at volume 1 and pitch 0.6; which one runs depends on
		// the level's side.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, (float) 0.6);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, (float) 0.6, false);
			}
		}
		// Five rings spread out from the feet, one every 2 ticks, with radii 3, 6, 9, 12 and 15.
		// Each ring hits only what lies between the previous radius and its own, so one entity is
		// hit by one ring.
		for (int index0 = 0; index0 < 5; index0++) {
			// The radius is copied into a final local so the lambda can capture it; index0 itself
			// changes each pass and could not be captured.
			final double _range = 3 * (index0 + 1);
			// The lambda holds world and entity and reads both only when the task runs, not at the
			// call.
			SoloLevelingMod.queueServerWork(2 * (index0 + 1), () -> {
				// rep is the running angle in radians. It is stepped before the first particle, so
				// the first point sits one step past zero and the last lands on a full turn.
				double rep = 0;
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The ring gets 20 points per 3 blocks of radius, so the spacing stays about the same.
				for (int index1 = 0; index1 < (int) (_range * 20 / 3); index1++) {
					// For radius 3 the loop runs 20 times with a step of 2π/20; for radius 15 it
					// runs 100 times with a step of 2π/100.
					rep = rep + Math.PI * 2 / (_range * 20 / 3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DIRT.get()), _center.f_82479_ + Math.sin(rep) * _range, _center.f_82480_ + 0.3, _center.f_82481_ + Math.cos(rep) * _range, 2, 0.3, 0.2, 0.3, 0.1);
				}
				// Collects entities in a cube of half-side _range around the centre, nearest
				// first; the cube's corners reach past the circle, and the distance test below
				// trims them.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(_range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Distance uses only x and z, so an entity above or below the ring still
					// counts if its ground position falls in the band.
					double distance = Math.sqrt(Math.pow(entityiterator.m_20185_() - _center.f_82479_, 2) + Math.pow(entityiterator.m_20189_() - _center.f_82481_, 2));
					// Band check: for the radius-6 ring, an entity 4.5 blocks out passes (4.5 > 3
					// and 4.5 ≤ 6), while one exactly 3 blocks out fails because the lower bound
					// is strict.
					if (distance > _range - 3 && distance <= _range && entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
							&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))) {
						// Damage is ceil(0.3 * level) + 10. For example, level 25 gives ceil(7.5)
						// + 10 = 18, and level 0 gives 10. The knockback after it uses
						// max(distance, 0.1) so an entity at the centre does not cause a division
						// by zero.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) (Math.ceil(0.3 * entity.getPersistentData().m_128459_("level")) + 10));
						// Pushes the target 0.8 outward from the centre and 0.6 up.
						entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - _center.f_82479_) / Math.max(distance, 0.1) * 0.8, 0.6, (entityiterator.m_20189_() - _center.f_82481_) / Math.max(distance, 0.1) * 0.8));
					}
				}
			});
		}
	}
}
