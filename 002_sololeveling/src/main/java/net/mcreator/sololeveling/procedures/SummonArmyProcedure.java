/*
 * Toggles a group of shadow soldiers for the calling entity. It first writes a 300 cooldown into
 * the skill slot data and into the capability's whole_cd. It then scans nearby for soldiers linked
 * to the caller and reports the result in chat. With none found, it spawns soliders_in_shadow of
 * them around the caller and passes the player to m_21828_ on fresh ones nearby. With any found,
 * it removes every linked soldier in range instead. Per-player state comes from
 * PLAYER_VARIABLES_CAPABILITY, which is looked up again at each use.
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
import net.minecraft.network.chat.Component;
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

public class SummonArmyProcedure {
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
			// The cooldown key above is "cooldown" plus skill + 1 formatted by DecimalFormat "##",
			// so skill 2 gives "cooldown3". When the capability is absent, orElse supplies a new
			// PlayerVariables, so that write has no lasting effect. This whole_cd update and its
			// sync are skipped entirely in that case.
			double _setval = 300;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whole_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// m_6915_ runs only for players, and before any scanning.
		if (entity instanceof Player _player)
			_player.m_6915_();
		army_outside = 0;
		summoned = false;
		// Sets summoned when any ShadowSoliderEntity in the size-40 scan passes m_21830_ with the
		// caller. This flag alone picks whether the call spawns or dismisses.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
			if (entityiterator instanceof ShadowSoliderEntity) {
				if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner))
					summoned = true;
			}
		}
		// Sends "army: true" or "army: false" only where m_5776_ on the player's level is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("army: " + summoned), (false));
		if (summoned == false) {
			army_outside = 0;
			// The capability is read again on each pass. With soliders_in_shadow 3, spawns happen
			// at counts 0, 1 and 2, and the loop stops once army_outside reaches 3. A value of 0
			// or less spawns nothing.
			while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).soliders_in_shadow > army_outside) {
				if (world instanceof ServerLevel _level) {
					// Each x and z offset comes from Mth.m_216263_ between -2 and 2 with a fresh
					// RandomSource, and the height stays the caller's.
					Entity entityToSpawn = SoloLevelingModEntities.SHADOW_SOLIDER.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2)), entity.m_20186_(), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (-2), 2))),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				// The counter rises outside the ServerLevel check, so the loop ends even when
				// nothing can be spawned.
				army_outside = army_outside + 1;
				// Shadow soldiers qualify at any count_down, while Kamish and Igris qualify only
				// below 20. Rescanning after every spawn revisits earlier ones, which the m_21824_
				// check then skips. m_21828_ runs only when the caller is a Player.
				for (Entity entityiterator : world
						.m_6443_(Entity.class,
								new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(10),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
					if (entityiterator instanceof ShadowSoliderEntity || ((entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity) && entityiterator.getPersistentData().m_128459_("count_down") < 20)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
							if (entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
						}
					}
				}
			}
		} else {
			// On the dismiss path, the same size-40 scan runs, and each soldier passing m_21830_
			// gets m_146870_, only where its level's m_5776_ is false.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(40), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
				if (entityiterator instanceof ShadowSoliderEntity) {
					if (entityiterator instanceof TamableAnimal _entity && entity instanceof LivingEntity _owner && _entity.m_21830_(_owner)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
