/*
 * Places a randomly chosen cave structure template from the solo_leveling namespace at the given
 * block, with no rotation or mirroring. Nothing is placed outside a ServerLevel, or when the
 * template lookup returns null.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RandomCaveRoomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double ran = 0;
		String room = "";
		ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		// A draw of 1 maps to the plain name cave. Any other draw appends its number.
		if (ran == 1) {
			room = "cave";
		} else {
			// Math.round turns the double into a long, so a draw of 3 gives the name cave3 rather
			// than cave3.0.
			room = "cave" + Math.round(ran);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", room));
			if (template != null)
				template.m_230328_(_level, BlockPos.m_274561_(x, y, z), BlockPos.m_274561_(x, y, z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
						_level.f_46441_, 3);
		}
	}
}
