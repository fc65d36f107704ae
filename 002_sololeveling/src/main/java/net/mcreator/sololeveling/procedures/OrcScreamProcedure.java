/*
 * Makes an orc scream with a low warning sound and a burst of beam particles near its head. It
 * then gives itself and allied orcs nearby a short strength and speed buff. Allies are picked from
 * a box by type and owner.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OrcScreamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Volume 2 and pitch 0.4; the server broadcasts the sound, while the client only
				// plays it locally.
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning")), SoundSource.NEUTRAL, 2, (float) 0.4);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning")), SoundSource.NEUTRAL, 2, (float) 0.4, false);
			}
		}
		// Forty particles at 80% of the screamer's height, spread 1.5 sideways and 0.5 vertically
		// at speed 0.2, sent only from a server level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.8, entity.m_20189_(), 40, 1.5, 0.5, 1.5, 0.2);
		{
			// The screamer and every orc within 12 blocks on the same side (same owner, or both
			// wild) get strength and speed for 10 seconds.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is a 24-block cube around the screamer's feet; the distance sort only sets
			// the order in which buffs are given.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// && binds tighter than ||, so the screamer always qualifies, and others need the
				// orc type and an equal owner. Owners compare by reference, and a side that is not
				// tamable counts as null.
				if (entityiterator == entity || (entityiterator instanceof OrcEntity || entityiterator instanceof HighOrcEntity)
						&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == (entityiterator instanceof TamableAnimal _tamIter ? _tamIter.m_269323_() : null)) {
					// Amplifier 1 gives Strength II, and amplifier 0 in the next call gives Speed
					// I; both are non-ambient with particles hidden.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 0, false, false));
				}
			}
		}
	}
}
