/*
 * Fires a bolt from 1.2 blocks above the caster toward the block hit by a 20-block ray. It queues
 * one server-work step for every 0.2 blocks of distance. Each step moves a shared position, spawns
 * LIGHTING particles there, and damages nearby entities by ceil(inteligence × 1.1). Persistent
 * data keys hold the start (sx/sy/sz), the target (tx/ty/tz), the distance (range) and a direction
 * (x+/y+/z+); the queued steps keep overwriting sx/sy/sz.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightingAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		entity.getPersistentData().m_128347_("range", 0);
		entity.getPersistentData().m_128347_("sx", (entity.m_20185_()));
		entity.getPersistentData().m_128347_("sy", (entity.m_20186_() + 1.2));
		entity.getPersistentData().m_128347_("sz", (entity.m_20189_()));
		// Each of tx, ty and tz comes from its own trace of the same ray, from m_20299_(1f) to 20
		// times m_20252_(1f) further on. Each trace keeps one coordinate of the result's m_82425_.
		entity.getPersistentData().m_128347_("tx", (entity.f_19853_
				.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123341_()));
		entity.getPersistentData().m_128347_("ty", (entity.f_19853_
				.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123342_()));
		entity.getPersistentData().m_128347_("tz", (entity.f_19853_
				.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123343_()));
		// This is the straight-line distance from start to target. For example, start (0,62,0) and
		// target (3,62,4) give range 5.
		entity.getPersistentData().m_128347_("range",
				Math.sqrt(Math.pow((entity.getPersistentData().m_128459_("sx") - entity.getPersistentData().m_128459_("tx")), 2) + Math.pow((entity.getPersistentData().m_128459_("sy") - entity.getPersistentData().m_128459_("ty")), 2)
						+ Math.pow((entity.getPersistentData().m_128459_("sz") - entity.getPersistentData().m_128459_("tz")), 2)));
		// The x+/y+/z+ values point from the target back to the start, which is why each step
		// multiplies by -0.2. In the example, x+ = -3/5 = -0.6 and z+ = -0.8. A range of 0 makes
		// these NaN, but the loop then runs zero times.
		entity.getPersistentData().m_128347_("x+",
				(entity.getPersistentData().m_128459_("sx") - entity.getPersistentData().m_128459_("tx")) / (entity.getPersistentData().m_128459_("range")));
		entity.getPersistentData().m_128347_("y+",
				(entity.getPersistentData().m_128459_("sy") - entity.getPersistentData().m_128459_("ty")) / (entity.getPersistentData().m_128459_("range")));
		entity.getPersistentData().m_128347_("z+",
				(entity.getPersistentData().m_128459_("sz") - entity.getPersistentData().m_128459_("tz")) / (entity.getPersistentData().m_128459_("range")));
		entity.getPersistentData().m_128347_("size", 0);
		// All lambdas of one cast capture this single array, so each queued step continues from
		// where the previous one left off.
		final double[] _pos = {entity.getPersistentData().m_128459_("sx"), entity.getPersistentData().m_128459_("sy"), entity.getPersistentData().m_128459_("sz")};
		final double _dx = entity.getPersistentData().m_128459_("x+");
		final double _dy = entity.getPersistentData().m_128459_("y+");
		final double _dz = entity.getPersistentData().m_128459_("z+");
		// advance the bolt towards the target in 0.2-block steps, each step scheduled as server work
		for (int index0 = 0; index0 < ((int) (entity.getPersistentData().m_128459_("range") * 5)); index0++) {
			// The delay grows by 0.2 per step and is cast to int when queued, so about five
			// consecutive steps share each delay value. The bolt therefore moves roughly one block
			// per delay unit.
			delay = delay + 0.2;
			// The queued steps of each cast advance their own copy of the position and direction,
			// then mirror the position into sx/sy/sz in the entity's persistent data.
			SoloLevelingMod.queueServerWork((int) delay, () -> {
				// Subtracting 0.2 × (start − target)/range moves toward the target. In the
				// example, x grows by 0.12 per step.
				_pos[0] = _pos[0] + _dx * -0.2;
				_pos[1] = _pos[1] + _dy * -0.2;
				_pos[2] = _pos[2] + _dz * -0.2;
				entity.getPersistentData()
						.m_128347_("sx", _pos[0]);
				entity.getPersistentData()
						.m_128347_("sy", _pos[1]);
				entity.getPersistentData()
						.m_128347_("sz", _pos[2]);
				// Three particles with a spread of 0.2 on each axis, and only when the world is a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.LIGHTING.get()), (entity.getPersistentData().m_128459_("sx")),
							(entity.getPersistentData().m_128459_("sy")), (entity.getPersistentData().m_128459_("sz")), 3, 0.2, 0.2, 0.2, 0);
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("sx")), (entity.getPersistentData().m_128459_("sy")), (entity.getPersistentData().m_128459_("sz")));
				// A zero-size box at the bolt position inflated by 0.5 gives a 1-block cube. Hits
				// are sorted in ascending order of m_20238_ to that centre.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The caster, experience orbs and item entities are never damaged.
					if (!(entity == entityiterator) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
						// Damage is read when each step runs, so intelligence changes after the
						// cast affect later steps. For example, inteligence 12 gives 13.2, which
						// rounds up to 14. An entity that stays inside the cube is hit again on
						// each step that finds it.
						entityiterator.m_6469_(DamageSource.f_19318_,
								(float) Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence * 1.1));
					}
				}
			});
		}
	}
}
