/*
 * Toggles the caller's ant shadow army. It first sets the active slot's cooldown and the shared
 * whole_cd to 300, then checks within 40 blocks for ants the caller owns. If there are none, it
 * spawns ant_shadows ants near the caller and tames fresh ants, Kamish and Igris close by.
 * Otherwise it removes every owned ant in that range. The cooldowns are set in both cases, so
 * dismissing the army also costs 300.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SummonAntsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean summoned = false;
		boolean summoned_igris = false;
		boolean summoned_karmish = false;
		double army_outside = 0;
		double count = 0;
		(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
				.m_128347_(
						"cooldown" + new DecimalFormat("##")
								.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
						300);
		{
			// whole_cd is written through the capability and synced, while the slot cooldown above
			// goes to the skill_slots item tag.
			double _setval = 300.0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whole_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		summoned = false;
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			// Any one owned ant in the 40-block cube is enough to pick the dismiss branch.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof AntEntity && entityiterator instanceof TamableAnimal _tamIsOwner1 && entity instanceof LivingEntity _liv13 ? _tamIsOwner1.m_21830_(_liv13) : false)) {
					summoned = true;
				}
			}
		}
		// army_outside counts spawn attempts, not ants that actually spawned. It goes up even when
		// a spawn fails or the level is not a ServerLevel, so the loop always ends. A fractional
		// count rounds up: 2.5 runs at 0, 1 and 2, which is three spawns.
		army_outside = 0;
		if (!summoned) {
			while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ant_shadows > army_outside) {
				if (world instanceof ServerLevel _serverLevel) {
					// The offset is random and under 2 blocks on X and Z, and the spawn keeps the
					// caller's own Y.
					Entity entityToSpawn = SoloLevelingModEntities.ANT.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), entity.m_20186_(),
							entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Each new ant gets a random yaw from 0 to 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				army_outside = army_outside + 1;
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// This 10-block pass runs after every spawn, so ants tamed on earlier passes
					// are seen again but skipped by the tamed check.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// After each spawn, the untamed ants, Kamish and Igris within 10 are tamed
						// while their count_down is below 20, so only fresh ones.
						if (((entityiterator instanceof AntEntity || entityiterator instanceof KamishEntity || entityiterator instanceof IgrisEntity) ? entityiterator.getPersistentData().m_128459_("count_down") < 20 : false)) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTamed1 && _tamIsTamed1.m_21824_())) {
								// Taming needs a Player caller; any other caller leaves the
								// summons untamed.
								if (entityiterator instanceof TamableAnimal _toTame2 && entity instanceof Player _owner2)
									_toTame2.m_21828_(_owner2);
							}
						}
					}
				}
			}
		} else {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only ants whose owner is the caller are removed, and only on the server
					// side.
					if ((entityiterator instanceof AntEntity && entityiterator instanceof TamableAnimal _tamIsOwner3 && entity instanceof LivingEntity _liv24 ? _tamIsOwner3.m_21830_(_liv24) : false)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
