/*
 * Strips flight from a survival server player in one of four mod dimensions when either ability
 * flag, f_35935_ or f_35936_, is set.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;

public class BlockFlyingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Flying is taken away from survival players in the dungeon, ruins, punishment_zone and
		// red_gate dimensions, the same ones where buckets are blocked.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:ruins"))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone"))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate")))
				&& entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL && (_player.m_150110_().f_35935_ || _player.m_150110_().f_35936_)) {
			// Both flags are cleared together whichever one was set, and m_6885_ follows. Players
			// in adventure, creative or spectator mode never reach here, because only SURVIVAL
			// passes the check.
			_player.m_150110_().f_35935_ = false;
			_player.m_150110_().f_35936_ = false;
			_player.m_6885_();
		}
	}
}
