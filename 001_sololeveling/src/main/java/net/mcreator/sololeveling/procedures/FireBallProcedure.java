/*
 * Casts a fireball from the entity toward the point it looks at, as a chain of delayed server
 * steps. A ray cast from the eye along the view vector scaled by 20 gives the target. The start
 * point (feet plus 1.2 in y), the target, their distance and a per-axis unit vector from target
 * back to start go into the entity's persistent data. The loop then queues one step per 0.2 blocks
 * of distance. Each step moves along the vector, shows particles and damages nearby entities
 * according to the caster's intelligence.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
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

public class FireBallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		entity.getPersistentData().m_128347_("range", 0);
		entity.getPersistentData().m_128347_("sx", entity.m_20185_());
		entity.getPersistentData().m_128347_("sy", entity.m_20186_() + 1.2);
		entity.getPersistentData().m_128347_("sz", entity.m_20189_());
		// tx, ty and tz come from three identical ClipContext ray casts that stop at block
		// outlines and ignore fluids.
		entity.getPersistentData().m_128347_("tx", entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_());
		entity.getPersistentData().m_128347_("ty", entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_());
		entity.getPersistentData().m_128347_("tz", entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
		entity.getPersistentData().m_128347_("range",
				Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("sx") - entity.getPersistentData().m_128459_("tx"), 2) + Math.pow(entity.getPersistentData().m_128459_("sy") - entity.getPersistentData().m_128459_("ty"), 2)
						+ Math.pow(entity.getPersistentData().m_128459_("sz") - entity.getPersistentData().m_128459_("tz"), 2)));
		// Dividing by range gives a unit vector pointing from the target back to the start, which
		// is why the steps below multiply by -0.2. A range of 0 yields NaN here, but then the loop
		// below runs zero times.
		entity.getPersistentData().m_128347_("x+", (entity.getPersistentData().m_128459_("sx") - entity.getPersistentData().m_128459_("tx")) / entity.getPersistentData().m_128459_("range"));
		entity.getPersistentData().m_128347_("y+", (entity.getPersistentData().m_128459_("sy") - entity.getPersistentData().m_128459_("ty")) / entity.getPersistentData().m_128459_("range"));
		entity.getPersistentData().m_128347_("z+", (entity.getPersistentData().m_128459_("sz") - entity.getPersistentData().m_128459_("tz")) / entity.getPersistentData().m_128459_("range"));
		entity.getPersistentData().m_128347_("size", 0);
		// The array lets the lambdas change one shared position; each queued step of this cast
		// adds its own 0.2-block move to it.
		final double[] _pos = {entity.getPersistentData().m_128459_("sx"), entity.getPersistentData().m_128459_("sy"), entity.getPersistentData().m_128459_("sz")};
		final double _dx = entity.getPersistentData().m_128459_("x+");
		final double _dy = entity.getPersistentData().m_128459_("y+");
		final double _dz = entity.getPersistentData().m_128459_("z+");
		// Each queued step moves the fireball 0.2 blocks toward the target and damages entities around it
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("range") * 5); index0++) {
			// Truncating delay to int makes the first step run at delay 0 and later ones two per
			// tick: 0.5 gives 0, 1.0 and 1.5 give 1, 2.0 gives 2, so 50 steps end at delay 25.
			delay = delay + 0.5;
			// The queued steps of each cast advance their own copy of the position and direction,
			// then mirror the position into sx/sy/sz in the entity's persistent data.
			SoloLevelingMod.queueServerWork((int) delay, () -> {
				_pos[0] = _pos[0] + _dx * -0.2;
				_pos[1] = _pos[1] + _dy * -0.2;
				_pos[2] = _pos[2] + _dz * -0.2;
				entity.getPersistentData().m_128347_("sx", _pos[0]);
				entity.getPersistentData().m_128347_("sy", _pos[1]);
				entity.getPersistentData().m_128347_("sz", _pos[2]);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.getPersistentData().m_128459_("sx"), entity.getPersistentData().m_128459_("sy"), entity.getPersistentData().m_128459_("sz"), 6, 0.2, 0.2, 0.2, 0);
				Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("sx"), entity.getPersistentData().m_128459_("sy"), entity.getPersistentData().m_128459_("sz"));
				// Entities in a box grown half a block on each side of the point are gathered
				// nearest first, so closer ones are hurt first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The caster, experience orbs and item entities are skipped. Every other
					// entity receives ceil(inteligence * 1.1), so 10 intelligence gives 11 on each
					// step that reaches it.
					if (!(entity == entityiterator) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity))
						entityiterator.m_6469_(DamageSource.f_19318_, (float) Math
								.ceil(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence * 1.1)));
				}
			});
		}
	}
}
