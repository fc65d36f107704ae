/*
 * Prepares the arrival area for an entity that enters. It places the rulers_palace structure from
 * (-5, 60, -5), moves the entity to (0, 61, 0), spawns seven Ruler entities if none are near, and
 * repeats the same move 20 ticks later.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.RulerEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RulersLandPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			StructureTemplate _tpl = _level.m_215082_()
					.m_230359_(new ResourceLocation("solo_leveling", "rulers_palace"));
			// A missing template only skips placement; the move and the spawn check still go
			// ahead.
			if (_tpl != null)
				_tpl.m_230328_(_level, new BlockPos(-5, 60, -5), new BlockPos(-5, 60, -5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
						_level.f_46441_, 3);
		}
		{
			Entity _ent = entity;
			// Server players are also moved through their connection, keeping their current yaw
			// and pitch values.
			_ent.m_6021_(0, 61, 0);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(0, 61, 0,
						_ent.m_146908_(), _ent.m_146909_());
		}
		// Rulers are spawned only when none exist in the 20-block box around their spawn area, so
		// re-entering does not stack them. Each of the seven gets random x and z between 1 and 3
		// and y between 61 and 63.
		if (world
				.m_6443_(RulerEntity.class,
						AABB.m_165882_(new Vec3(0, 62, 0), 20, 20, 20),
						e -> true)
				.isEmpty())
			for (int index0 = 0; index0 < 7; index0++) {
				// Spawning needs a ServerLevel. On any other level the loop runs seven times
				// without spawning anything.
				if (world instanceof ServerLevel _level)
					((EntityType) SoloLevelingModEntities.RULER.get()).m_262496_(_level,
							BlockPos.m_274561_(Mth.m_216263_(RandomSource.m_216327_(), 1, 3), Mth.m_216263_(RandomSource.m_216327_(), 61, 63),
									Mth.m_216263_(RandomSource.m_216327_(), 1, 3)),
							MobSpawnType.MOB_SUMMONED);
			}
		// The same move runs again after 20 ticks of queued work, which puts the entity back at
		// (0, 61, 0) even if it moved after the first one.
		SoloLevelingMod.queueServerWork(20, () -> {
			{
				Entity _ent = entity;
				_ent.m_6021_(0, 61, 0);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(0, 61, 0,
							_ent.m_146908_(), _ent.m_146909_());
			}
		});
	}
}
