/*
 * Places the solo_leveling:city_roads structure template at a feature's origin, but only where
 * CityRoadsAdditionalGenerationConditionProcedure accepts the spot. m_142674_ reads the level and
 * the origin's x, y and z from the placement context and asks the procedure first. A refusal
 * returns false and leaves the world untouched. On acceptance the template is fetched by id and
 * placed at the origin, and the method returns true.
 */
package net.mcreator.sololeveling.world.features;

import net.mcreator.sololeveling.procedures.CityRoadsAdditionalGenerationConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CityRoadsFeature extends Feature<NoneFeatureConfiguration> {
	public CityRoadsFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// The procedure gets the level and the x and z column but not y. Height only matters
		// afterwards, as the placement position.
		if (!CityRoadsAdditionalGenerationConditionProcedure.execute(world, x, z))
			return false;
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("solo_leveling", "city_roads"));
		BlockPos pos = new BlockPos(x, y, z);
		// The origin is passed for both position arguments, along with the context's random source
		// and the value 2. Whatever m_230328_ returns is discarded, so true follows the call in
		// every case.
		template.m_230328_(world, pos, pos, new StructurePlaceSettings().m_74392_(false), context.m_225041_(), 2);
		return true;
	}
}
