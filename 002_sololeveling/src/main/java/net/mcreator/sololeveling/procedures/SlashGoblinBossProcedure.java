/*
 * Performs a wide slash 2.5 blocks in front of a living attacker at 1.2 above its feet, in a
 * single call. It plays the mod's slash sound and spawns slash particles. It then damages and
 * throws living entities in a 2.5-block cube, sparing the attacker and entities tied to it by
 * taming. Damage grows with the "level" value in the attacker's persistent data.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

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

public class SlashGoblinBossProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A dead attacker does nothing.
		if (entity.m_6084_()) {
			// Reach 2.5 along the look's x and z and height feet + 1.2 place the hit point further
			// out and higher than the plain slash.
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 2.5, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_ * 2.5);
			// The sound plays at volume and pitch 1 on whichever side the level is.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(_center.f_82479_, _center.f_82480_, _center.f_82481_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:slash")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Eight particles with speed 0 are spread 1.2 across and 0.3 up.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), _center.f_82479_, _center.f_82480_, _center.f_82481_, 8, 1.2, 0.3, 1.2, 0);
			// The search cube has half-side 2.5 around the hit point, nearest entities first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities are hit. The attacker, its tamed pets, its owner and pets
				// sharing its owner are skipped.
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
						&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
						&& !(entityiterator instanceof TamableAnimal _tamIter2 && _tamIter2.m_21824_() && _tamIter2.m_269323_() != null && (entity instanceof TamableAnimal _tamCaster2 ? _tamCaster2.m_269323_() : null) == _tamIter2.m_269323_())) {
					// Damage is ceil(0.8 * level) + 6, so level 4 gives ceil(3.2) + 6 = 10.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) (Math.ceil(0.8 * entity.getPersistentData().m_128459_("level")) + 6));
					// The target's motion is replaced with the full horizontal look vector plus
					// 0.4 upward, the strongest push among these slashes.
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1, 0.4, entity.m_20154_().f_82481_ * 1));
				}
			}
		}
	}
}
