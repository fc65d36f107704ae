/*
 * Lets a living caster shoot a web. After a spider sound, a probe steps along the look from eye
 * height and leaves particles. The first eligible living entity it meets is rooted, slowed and
 * damaged according to the caster's stored level. Everything happens within one call, so the web
 * has no travel time.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class SpiderWebProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Set on the first hit; the inner loop then skips the remaining candidates and the outer
		// loop breaks at its next step.
		boolean target = false;
		double pX = 0;
		double pY = 0;
		double pZ = 0;
		if (entity.m_6084_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.NEUTRAL, 1, (float) 0.6);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient")), SoundSource.NEUTRAL, 1, (float) 0.6, false);
				}
			}
			// The web flies from the eyes along the look in half-block steps, up to 16 blocks, and
			// stops at the first living entity it touches.
			pX = entity.m_20185_();
			// Starts at eye height. Each step adds half the look vector before sampling, so the
			// first point is 0.5 blocks out and the 32nd is 16 blocks out.
			pY = entity.m_20188_();
			pZ = entity.m_20189_();
			for (int index0 = 0; index0 < 32; index0++) {
				if (target)
					break;
				pX = pX + entity.m_20154_().f_82479_ * 0.5;
				pY = pY + entity.m_20154_().f_82480_ * 0.5;
				pZ = pZ + entity.m_20154_().f_82481_ * 0.5;
				final Vec3 _center = new Vec3(pX, pY, pZ);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), _center.f_82479_, _center.f_82480_, _center.f_82481_, 2, 0.05, 0.05, 0.05, 0);
				// No block is checked, so the probe passes through walls. Candidates are entities
				// in a 0.8-block box, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// The third exclusion applies only when the caster is itself tamable; otherwise
				// its owner reads as null, which never equals the non-null owner it is compared
				// with.
				for (Entity entityiterator : _entfound) {
					// Only living entities are caught. The spider, its tamed pets, its owner and
					// pets sharing its owner are skipped.
					if (!target && entityiterator != entity && entityiterator instanceof LivingEntity _livEnt
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
							&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
							&& !(entityiterator instanceof TamableAnimal _tamIter2 && _tamIter2.m_21824_() && _tamIter2.m_269323_() != null && (entity instanceof TamableAnimal _tamCaster2 ? _tamCaster2.m_269323_() : null) == _tamIter2.m_269323_())) {
						target = true;
						// The caught target cannot move for 2 seconds and stays slowed for 4.
						if (!_livEnt.m_9236_().m_5776_()) {
							_livEnt.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.NOT_MOVE.get(), 40, 0, false, false));
							// Amplifier 2 is the third level, and both effects hide their
							// particles.
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2, false, false));
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.WHITE_FLAME.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 20,
									entityiterator.m_20205_() * 0.5, entityiterator.m_20206_() * 0.4, entityiterator.m_20205_() * 0.5, 0);
						// The damage has no attacker entity. It is ceil(0.3 * the caster's
						// persistent "level"), so level 25 gives ceil(7.5) = 8, and a caster
						// without that tag deals 0.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) Math.ceil(0.3 * entity.getPersistentData().m_128459_("level")));
					}
				}
			}
		}
	}
}
