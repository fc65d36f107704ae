/*
 * Decides whether goblins should attack. It adds the health and stored level of every nearby
 * goblin, then subtracts each nearby player's health and level variable. A positive total means
 * attack.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GoblinAttackConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean can_attack = false;
		double value = 0;
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Sorting by distance does not change the result, because the loop only sums.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.collect(Collectors.toList());
		// Goblin health and level count for attacking, player health and level against it
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof GoblinEntity) {
				value = value + (entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1);
				value = value + entityiterator.getPersistentData().m_128459_("level");
			}
			// Entities that are neither goblins nor players add nothing.
			if (entityiterator instanceof Player) {
				value = value - (entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1);
				value = value
						- (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level;
			}
		}
		// The total must be strictly positive, so an empty area or a tie gives false. For example,
		// a goblin with 8 health and level 2 against a player with 20 health and level 1 gives 10
		// - 21 = -11, which is false.
		return 0 < value;
	}
}
