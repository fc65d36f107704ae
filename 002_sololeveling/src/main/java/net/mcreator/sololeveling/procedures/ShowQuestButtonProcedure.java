/*
 * Decides whether the quest button is visible. It returns true only for quest_id 4, only outside
 * the solo_leveling:dungeon dimension, and only when no player occupies the dungeon's central
 * area.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShowQuestButtonProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean can_show = false;
		boolean found_player = false;
		can_show = false;
		found_player = false;
		// Only a server level can look up the dungeon level; elsewhere found_player stays false
		// and only the other two conditions apply.
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			// Points world at the dungeon level for the check and restores it afterwards. The box
			// of size 100 centred on (90, 100, 130) spans x 40–140, y 50–150 and z 80–180.
			world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")));
			if (world != null && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(90, 100, 130), 100, 100, 100), e -> true).isEmpty())
				found_player = true;
			world = _worldorig;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 4
				&& !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))) && !found_player) {
			can_show = true;
		}
		return can_show;
	}
}
