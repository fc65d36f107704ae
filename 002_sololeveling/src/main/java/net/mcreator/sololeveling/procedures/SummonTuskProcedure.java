/*
 * Performs one cast of the Tusk summon skill. It checks a 40-block box for a Tusk the caster owns,
 * then in all cases puts the current skill slot and whole_cd on a 300 cooldown. With no owned Tusk
 * it spawns one when tusk_arise is true and tames only that new Tusk. With an owned Tusk in range
 * it discards every owned Tusk there.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.TuskEntity;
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

/**
 * Toggles Tusk, as SummonKamishProcedure does for Kamish: an owned Tusk within 40 blocks is
 * dismissed; otherwise one is spawned when tusk_arise is set and tamed to the player.
 */
public class SummonTuskProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean summoned = false;
		// Any open container menu of a player caster is closed first.
		if (entity instanceof Player _player)
			_player.m_6915_();
		summoned = false;
		{
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof TuskEntity && entityiterator instanceof TamableAnimal _tamIsIt && entity instanceof LivingEntity _own && _tamIsIt.m_21830_(_own))) {
					// One owned Tusk is enough to switch this cast to dismissal.
					summoned = true;
				}
			}
		}
		(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
				"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
		{
			// The slot cooldown above writes 300 under "cooldown" + (skill + 1), e.g. "cooldown2"
			// for skill 1. whole_cd gets the same value and is synced, whichever branch follows.
			double _setval = 300;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whole_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!summoned) {
			// Holds the Tusk spawned by this cast. It stays null when tusk_arise is false, the
			// level is not a server level, or the spawn returns null.
			Entity spawnedTusk = null;
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).tusk_arise) {
				if (world instanceof ServerLevel _level) {
					// The spawn block is offset by a random -2 to 2 on x and z, floored, at the
					// caster's feet height, and the new Tusk then gets a random yaw from 0 to 360.
					Entity entityToSpawn = SoloLevelingModEntities.TUSK.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(), entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						spawnedTusk = entityToSpawn;
					}
				}
			}
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the Tusk spawned above can match, so untamed Tusk already nearby are
					// left alone, and when spawnedTusk is null nothing is tamed.
					if (entityiterator == spawnedTusk && entityiterator instanceof TuskEntity && !(entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())) {
						if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
							_toTame.m_21828_(_owner);
						}
					}
				}
			}
		} else {
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Every owned Tusk within the 40-block box is discarded, with client copies
					// skipped.
					if ((entityiterator instanceof TuskEntity && entityiterator instanceof TamableAnimal _tamIsIt && entity instanceof LivingEntity _own && _tamIsIt.m_21830_(_own)) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
	}
}
