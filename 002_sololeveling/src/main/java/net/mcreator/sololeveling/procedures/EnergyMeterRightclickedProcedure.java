/*
 * Shows a reading to the user on the action message line. It first looks within 15 blocks for the
 * nearest PortalEntity; if one is found, it reports the minutes left on its timer and its stored
 * "rank". Otherwise it picks the nearest other player within 5 blocks, or the user if there is
 * none. It then maps that player's capability level to a hunter rank and reports their name, rank
 * and level. Messages go out only from the side where m_5776_() is false.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnergyMeterRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double total_level = 0;
		double amount = 0;
		double average_level = 0;
		double highest_level = 0;
		double time = 0;
		boolean gate = false;
		boolean target = false;
		String difficulty = "";
		String rank = "";
		// The player whose level is read. It is always set before use, either to a nearby player
		// or to the user.
		Entity target_player = null;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Sorting by distance plus the gate latch means the closest portal supplies time and
			// rank.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof PortalEntity && !gate) {
					gate = true;
					// remaining ticks until the dungeon break, in minutes
					time = (57600 - entityiterator.getPersistentData().m_128459_("timer")) / 20 / 60;
					rank = (entityiterator.getPersistentData().m_128461_("rank"));
				}
			}
		}
		if (gate) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Dungeon break in " + new DecimalFormat("##.##").format(time) + " minutes! Rank: " + rank), true);
		} else {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The player search uses a smaller box, 5 blocks each way from the user.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if (entityiterator instanceof Player && !target) {
							target_player = entityiterator;
							target = true;
						}
					}
				}
			}
			// Falling back to the user means that with nobody nearby, the meter reports the user's
			// own rank.
			if (!target) {
				target_player = entity;
			}
			// The ranges below are disjoint and cover every level: under 10 E, 10 to 19 D, 20 to
			// 29 C, 30 to 44 B, 45 to 64 A, 65 to 84 S, 85 to 99 SS, 100 and up SSS. Exactly one
			// assignment runs, for example level 44.6 gives B.
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 10) {
				rank = "E";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 10
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 20) {
				rank = "D";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 30) {
				rank = "C";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 30
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 45) {
				rank = "B";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 45
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 65) {
				rank = "A";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 65
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 85) {
				rank = "S";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 85
					&& target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level < 100) {
				rank = "SS (national level)";
			}
			if (target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 100) {
				rank = "SSS (national level)";
			}
			// The rank comes from the unrounded level, but the level is printed through "##" with
			// no decimals. So level 44.6 shows as "45" next to rank B.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(target_player.m_5446_().getString() + " Rank: " + rank + " (level: "
						+ new DecimalFormat("##").format(target_player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level) + ")"), true);
		}
	}
}
