package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LockOnTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While lock-on is allowed (the allow_lock_on command) a sneaking player keeps facing the
		// last living thing it hit, as long as that one is alive and within 20 blocks.
		if (SoloLevelingModVariables.MapVariables.get(world).block_lock_on || !entity.m_6144_() || !(entity instanceof LivingEntity _livEnt))
			return;
		LivingEntity target = _livEnt.m_21214_();
		if (target != null && target.m_6084_() && target.m_9236_() == entity.m_9236_() && entity.m_20280_(target) < 400) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_()));
		}
	}
}
