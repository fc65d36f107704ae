/*
 * Toggles Igris for the caller. A size-40 scan first checks for an IgrisEntity tied to the caller
 * through m_21830_. Only after that is the 300 cooldown written to the skill slot key and
 * whole_cd, so the summon path and the dismiss path both start the cooldown. If none is found, one
 * Igris is spawned when the capability's igris_arise is true. A size-10 scan then passes the
 * player to m_21828_ for shadow soldiers, and for Kamish or Igris with count_down below 20. If one
 * is found, each linked Igris in range is removed on the server side.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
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

public class SummonIgrisProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double army_outside = 0;
		double count = 0;
		boolean summoned = false;
		boolean summoned_igris = false;
		boolean summoned_karmish = false;
		// m_6915_ is called for players before the scan, ahead of the cooldown writes.
		if (entity instanceof Player _player)
			_player.m_6915_();
		summoned = false;
		// Any IgrisEntity passing m_21830_ with the caller sets summoned and sends the call down
		// the removal path.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
			if (entityiterator instanceof IgrisEntity) {
				if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner))
					summoned = true;
			}
		}
		(((SoloLevelingModVariables.PlayerVariables) entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots)
				.m_41784_()
				.m_128347_(("cooldown" + (new DecimalFormat("##").format((((SoloLevelingModVariables.PlayerVariables) entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill
						+ 1)))),
						300);
		{
			// The key written above is "cooldown" plus skill + 1 formatted by "##", so skill 1
			// gives "cooldown2". With no capability present, orElse supplies a new
			// PlayerVariables, so neither that write nor this update persists.
			double _setval = 300;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whole_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (summoned == false) {
			// summoned_igris is still false at this point, so igris_arise alone decides whether
			// the spawn happens. At most one Igris is spawned per call.
			if (summoned_igris == false && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).igris_arise == true) {
				if (world instanceof ServerLevel _level) {
					// The spawn point is offset by -2 to 2 on x and z from a fresh RandomSource,
					// and the height stays the caller's.
					Entity entityToSpawn = SoloLevelingModEntities.IGRIS.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2)), entity.m_20186_(), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2))),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				summoned_igris = true;
			}
			// This scan runs even when igris_arise is false, so untamed shadow soldiers nearby can
			// still be passed to the player.
			for (Entity entityiterator : world
					.m_6443_(Entity.class,
							new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(10),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
				if (entityiterator instanceof ShadowSoliderEntity || ((entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity) && entityiterator.getPersistentData().m_128459_("count_down") < 20)) {
					// Entities for which m_21824_ holds are skipped, and m_21828_ runs only when
					// the caller is a Player.
					if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
						if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
					}
				}
			}
		} else {
			// On the removal path, each linked IgrisEntity in the size-40 scan gets m_146870_,
			// only where its level's m_5776_ is false.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
				if (entityiterator instanceof IgrisEntity) {
					if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
