/*
 * Runs when a player enters the red gate dimension. It lifts the player onto the surface at their
 * x and z, sets red_gate_timer to 24000, and generates the gate's contents only once. Gate state
 * lives in gates.json under the world's system folder, four lines per player_gate_id: the rank is
 * at index id*4+3 and a GENERATED marker at id*4+4. The first visit writes that marker, rolls a
 * difficulty from the rank, removes leftover entities around the gate area and then calls
 * GenerateIceElvesProcedure.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RedGatePlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found_player = false;
		double rep = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double corX = 0;
		double corZ = 0;
		double corY = 0;
		double difficulty = 0;
		double old_keys = 0;
		String rank = "";
		{
			Entity _ent = entity;
			// The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the truncated block
			// x and z, so the entity lands on top of the highest blocking block, ignoring leaves.
			_ent.m_6021_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.m_20185_(), (int) entity.m_20189_()), entity.m_20189_());
			// A server player is also moved through its connection so the client position agrees
			// with the server, keeping its current yaw and pitch.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.m_20185_(), (int) entity.m_20189_()), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			final double _setval = 24000;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.red_gate_timer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// For gate id 2 this checks index 12 and, on the first visit, reads the rank at index 11.
		// Once index 12 holds GENERATED, the whole block is skipped on later entries.
		if (!(GetLineProcedure.execute(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id) * 4 + 4,
				(GetGameDirectoryProcedure.execute(world) + "/" + "system"), ("gates.json")).equals("GENERATED"))) {
			WriteInLineProcedure.execute(world, ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id) * 4 + 4,
					(GetGameDirectoryProcedure.execute(world) + "/" + "system"), ("gates.json"), "GENERATED");
			rank = GetLineProcedure.execute(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id) * 4 + 3,
					(GetGameDirectoryProcedure.execute(world) + "/" + "system"), ("gates.json"));
			// A rank other than E, D, C, B, A or S keeps this 1 to 10 roll. S is fixed at 10, and
			// the E and D ranges both include 2.
			difficulty = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			if (rank.equals("E")) {
				difficulty = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			}
			if (rank.equals("D")) {
				difficulty = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
			}
			if (rank.equals("C")) {
				difficulty = Mth.m_216271_(RandomSource.m_216327_(), 5, 6);
			}
			if (rank.equals("B")) {
				difficulty = Mth.m_216271_(RandomSource.m_216327_(), 6, 7);
			}
			if (rank.equals("A")) {
				difficulty = Mth.m_216271_(RandomSource.m_216327_(), 8, 9);
			}
			if (rank.equals("S")) {
				difficulty = 10;
			}
			{
				// Gate areas lie 500 blocks apart along x; gate id 2 is centred at x 998, y 57, z
				// 58, and the box reaches 125 blocks from that point on every axis.
				Vec3 _center = new Vec3(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id) * 500 - 2, 57, 58);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Players, dropped items, the arriving entity and tamed animals are kept. The
					// client-side check means removal only happens in a server world.
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ItemEntity) && entityiterator != entity
							&& !((entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_21824_() : false) || entityiterator.m_9236_().m_5776_())) {
						entityiterator.m_146870_();
					}
				}
			}
			GenerateIceElvesProcedure.execute(world, entity);
		}
	}
}
