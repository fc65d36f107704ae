/*
 * Registers a new gate at the entity's position in the world-wide my_array data and raises
 * opened_dungeons by one. It finds the lowest unused gate index, flags it in use and not
 * generated, then stores x, a surface-based y, z, a random u, an age of 0 and a random level
 * capped by dungeon_levels, all under keys built from that index.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnGateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// target_player is always the passed entity and target is always true, so the block below
		// runs on every call with a non-null entity.
		Entity target_player = null;
		boolean target = false;
		double id = 0;
		double rep = 0;
		{
			Entity _ent = entity;
			target_player = _ent;
		}
		target = true;
		if (target) {
			SoloLevelingMod.LOGGER.info(target);
			// id is a double, so keys read "gate1.0", "gate1.0x" and so on; with gate1.0 and
			// gate2.0 flagged, the search stops at id 3.
			id = 1;
			// advance to the first gate id that is not in use yet
			while (SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128471_("gate" + id)) {
				id = id + 1;
			}
			SoloLevelingMod.LOGGER.info(id);
			{
				boolean _setval = true;
				// Flagging the slot makes the next call's search skip past it.
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128379_("gate" + id, _setval);
			}
			{
				boolean _setval = false;
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128379_("gate" + id + "generated", _setval);
			}
			{
				double _setval = target_player.m_20185_();
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "x", _setval);
			}
			{
				// The height is the surface at the floored x and z plus 5, so a surface of 64
				// gives y 69.
				double _setval = (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(target_player.m_20185_()), (int) Math.floor(target_player.m_20189_())) + 5);
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "y", _setval);
			}
			{
				double _setval = target_player.m_20189_();
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "z", _setval);
			}
			{
				double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0, 3);
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "u", _setval);
			}
			{
				double _setval = 0;
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "age", _setval);
			}
			{
				// The upper bound is dungeon_levels truncated to int, so 4.7 gives a bound of 4.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (SoloLevelingModVariables.MapVariables.get(world).dungeon_levels));
				SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_().m_128347_("gate" + id + "lvl", _setval);
			}
			target = false;
			{
				// This is the only syncData call here, made after every gate field above is
				// written.
				double _setval = SoloLevelingModVariables.MapVariables.get(world).opened_dungeons + 1;
				SoloLevelingModVariables.MapVariables.get(world).opened_dungeons = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
