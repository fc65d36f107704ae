/*
 * Draws a particle trail from an entity toward the entity that passes its tame check within 50
 * units. The straight-line distance, a step vector one tenth of a unit long and a start point go
 * into the entity's persistent data. One task per step is then queued with delays 1, 2, 3 and so
 * on, and each task moves the stored point one step and spawns particles there on a ServerLevel.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnShadowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		double wait = 0;
		{
			Entity _ent = entity;
			Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
			// The box is a single point grown by 50 on every side, and the matches are sorted
			// nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Every match overwrites owner, so if several entities pass the tame check, the
				// last one in sorted order is kept. An entity that is not a TamableAnimal never
				// gets an owner.
				if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)) {
					owner = entityiterator;
				}
			}
		}
		if (owner != null) {
			entity.getPersistentData().m_128347_("distance", Math.sqrt(Math.pow(entity.m_20185_() - owner.m_20185_(), 2) + Math.pow(entity.m_20186_() - owner.m_20186_(), 2) + Math.pow(entity.m_20189_() - owner.m_20189_(), 2)));
			// Unit direction (owner minus entity) times 0.1, so each step moves a tenth of a
			// block. If both stand on the same point, distance is 0 and these become NaN, but the
			// loop below then runs zero times.
			entity.getPersistentData().m_128347_("vX", (owner.m_20185_() - entity.m_20185_()) / entity.getPersistentData().m_128459_("distance") * 0.1);
			entity.getPersistentData().m_128347_("vY", (owner.m_20186_() - entity.m_20186_()) / entity.getPersistentData().m_128459_("distance") * 0.1);
			entity.getPersistentData().m_128347_("vZ", (owner.m_20189_() - entity.m_20189_()) / entity.getPersistentData().m_128459_("distance") * 0.1);
			entity.getPersistentData().m_128347_("pX", entity.m_20185_());
			entity.getPersistentData().m_128347_("pY", entity.m_20186_());
			entity.getPersistentData().m_128347_("pZ", entity.m_20189_());
			// The step count is distance times 10 cut to an int: a distance of 3.27 gives 32
			// steps, ending about 3.2 units along the line.
			for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("distance") * 10); index0++) {
				wait = wait + 1;
				// Tasks read pX and vX when they run, not when queued, so each builds on the one
				// before. A second call before they finish rewrites these shared keys.
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					entity.getPersistentData().m_128347_("pX", entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX"));
					entity.getPersistentData().m_128347_("pY", entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY"));
					entity.getPersistentData().m_128347_("pZ", entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ"));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 3, 0.2, 0, 0.2, 0);
				});
			}
		}
	}
}
