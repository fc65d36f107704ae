/*
 * Toggles ice bears for the caller in the same way as the army summon. A 300 cooldown goes into
 * the skill slot key and whole_cd, then a size-40 scan looks for IceBearEntity mobs linked to the
 * caller through m_21830_. If none are found, ice_bears_arise bears are spawned one at a time near
 * the caller, and fresh ones are passed to the player through m_21828_. If any are found, every
 * linked bear in range is removed. No chat message is sent, and shadow soldiers are not part of
 * the taming filter.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SummonIceBearProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double army_outside = 0;
		double count = 0;
		boolean summoned = false;
		boolean summoned_igris = false;
		boolean summoned_karmish = false;
		(((SoloLevelingModVariables.PlayerVariables) entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots)
				.m_41784_()
				.m_128347_(("cooldown" + (new DecimalFormat("##").format((((SoloLevelingModVariables.PlayerVariables) entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill
						+ 1)))),
						300);
		{
			// The key written above is "cooldown" plus skill + 1 in DecimalFormat "##", so skill 0
			// gives "cooldown1". When the capability is missing, both that write and this whole_cd
			// update have no lasting effect.
			double _setval = 300;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whole_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Players get m_6915_ before the scan, and other entities skip it.
		if (entity instanceof Player _player)
			_player.m_6915_();
		army_outside = 0;
		summoned = false;
		// summoned becomes true if even one IceBearEntity in range passes m_21830_ with the
		// caller, which switches the call to removal.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
			if (entityiterator instanceof IceBearEntity) {
				if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner))
					summoned = true;
			}
		}
		if (summoned == false) {
			army_outside = 0;
			// ice_bears_arise is read again each pass. A value of 2 spawns exactly two bears, and
			// 0 or less spawns none.
			while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ice_bears_arise > army_outside) {
				if (world instanceof ServerLevel _level) {
					// Bears land within 2 blocks on x and z of the caller, at the caller's height,
					// each offset drawn from a fresh RandomSource.
					Entity entityToSpawn = SoloLevelingModEntities.ICE_BEAR.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2)), entity.m_20186_(), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2))),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				// The counter rises even when the world is not a ServerLevel, so the loop still
				// ends.
				army_outside = army_outside + 1;
				// Rescanned within 10 after each spawn. Bears, Kamish and Igris whose count_down is
				// below 20, so only fresh ones, are tamed here.
				for (Entity entityiterator : world
						.m_6443_(Entity.class,
								new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(10),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
					if (((entityiterator instanceof IceBearEntity || entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity) && entityiterator.getPersistentData().m_128459_("count_down") < 20)) {
						// Candidates for which m_21824_ already holds are left alone, and
						// non-player callers never reach m_21828_.
						if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
							if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					}
				}
			}
		} else {
			// On the removal path, every linked IceBearEntity in the size-40 scan gets m_146870_,
			// only where its level's m_5776_ is false.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
				if (entityiterator instanceof IceBearEntity) {
					if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
