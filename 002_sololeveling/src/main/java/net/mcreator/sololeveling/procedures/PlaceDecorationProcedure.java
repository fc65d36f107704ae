/*
 * Places one randomly chosen decoration structure near a given point, and the numeric id decides
 * which pool of templates it picks from. The id is tested against fixed values and ranges that do
 * not overlap, so at most one pool runs per call. A random draw then picks one template name from
 * that pool. The name is looked up in the solo_leveling namespace and placed with no rotation or
 * mirroring, one block above y and shifted in x and z by further random draws. Nothing is placed
 * when the world is not a ServerLevel, when the id matches no pool, or when the template lookup
 * yields null. No state is kept between calls, and every random value is drawn fresh.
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

/**
 * Stateless holder for the static execute method; it has no fields, so nothing carries over from
 * one call to the next.
 */
public class PlaceDecorationProcedure {

	/**
	 * id must equal a tested value exactly because it is a double: 1, 2 or 3; 4 or 5; 6 or 8; 7;
	 * 9; or any value of 10 or more. Values such as 0, a negative number or 2.5 match no pool, and
	 * the call returns without placing anything. x, y and z are the base point, and the placement
	 * positions are derived from them rather than used directly.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double id) {
		// ran holds the pool-local draw and is assigned inside at most one id block per call. When
		// no id block matches, it stays 0 and no branch ever tests it.
		double ran = 0;
		// The pool for ids 1 to 3 has eight templates, the largest pool in this method.
		if (id == 1 || id == 2 || id == 3) {
			// The bounds 1 and 8 match the eight branches below, which test 1 through 8. The
			// branches are separate ifs rather than else-if, but ran is set before them and each
			// tests a different value, so at most one fires. Changing the upper bound without
			// adding or removing a branch would leave some draws placing nothing or some templates
			// unreachable.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
			// Every branch in this method repeats this lookup-and-place pattern and differs only
			// in the template name, so this first one carries the detailed comments.
			if (ran == 1) {
				{
					// The pattern binding limits placement to ServerLevel instances. For any other
					// LevelAccessor the branch does nothing, even though ran has already been
					// drawn.
					if (world instanceof ServerLevel _level) {
						// The name is resolved under the solo_leveling namespace through the
						// level's template lookup, so the string has to name a structure under
						// that namespace exactly.
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "mud_wall"));
						// A null template means the lookup found nothing for that name. Placement
						// is then skipped with no message, so a misspelled name fails silently and
						// simply places nothing for that draw value.
						if (template != null) {
							// Each position argument is built from its own independent draws: y is
							// raised by one, and x and z each get an offset drawn with bounds 1
							// and 5, so the two positions usually differ. Example: with x = 100, y
							// = 64, z = -20 and first draws of 3 and 5, the first position uses
							// (103, 65, -15), while second draws of 1 and 4 give (101, 65, -16).
							// The settings pass Rotation.NONE and Mirror.NONE, the level's
							// f_46441_ random is handed in, and the final argument is 3.
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// Same pattern with mud_wall_small. Only the template name differs from the branch
			// above, so any change to offsets or settings must be repeated in every branch.
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "mud_wall_small"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// dirt_pile also appears in the pool for ids 4 and 5 and in the pool for ids of 10 or
			// more, so the same template can come from three different id ranges.
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// dirt_pile_big is shared with the pool for ids of 10 or more.
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_pile_big"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// Values 5 to 8 choose among four stone_collum variants, so half of the possible draws
			// in this pool place a column-named template.
			if (ran == 5) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_collum"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 6) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_collum_gone"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// stone_collum_split is used only in this pool.
			if (ran == 7) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_collum_split"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// stone_collum_torches, reached only when ran equals the upper bound 8, is also the
			// fifth choice in the id 9 pool.
			if (ran == 8) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_collum_torches"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
		// Ids 4 and 5 share a five-entry pool. Because the test is plain equality on a double, 4.0
		// matches here but 4.5 matches no pool at all.
		if (id == 4 || id == 5) {
			// The bounds 1 and 5 match branches 1 through 5. ran is reassigned here only, since
			// the ids 1 to 3 block cannot also have run for the same id.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			// chain_collum, dirt_leftovers, stone_spike and fire_pit appear only in this pool,
			// while dirt_pile is shared with others.
			if (ran == 1) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "chain_collum"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// dirt_pile here is the same template name as in the ids 1 to 3 pool and the
			// 10-or-more pool.
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_leftovers"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// stone_spike, under value 4, uses the same offset and settings as every other branch.
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_spike"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// fire_pit, the last entry, is reached only when the draw equals the upper bound 5.
			if (ran == 5) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "fire_pit"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
		// Ids 6 and 8 share this pool, while 7 has its own block below. Because the id sets are
		// disjoint, the order of these id blocks does not change which template is chosen.
		if (id == 6 || id == 8) {
			// Four templates, bounds 1 and 4, all named after stone_brick_collum variants.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (ran == 1) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum_breaking"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						// Same lookup as the other branches, only split over two lines for the
						// longer template name.
						StructureTemplate template = _level.m_215082_()
								.m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum_leftovers"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// stone_brick_collum_v2 is the one entry of this pool reused elsewhere, in the id 7
			// and id 9 pools.
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum_v2"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
		// Id 7 has a seven-entry pool: six ice templates under values 1 to 6 and
		// stone_brick_collum_v2 under 7.
		if (id == 7) {
			// With bounds 1 and 7, each of the seven branches below is one possible outcome of
			// this draw.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (ran == 1) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_collum"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// ice_spike through ice_spike5 are separate names resolved one by one. If one of them
			// is missing, only its own draw value places nothing, and the others are unaffected.
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_spike"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_spike2"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_spike3"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 5) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_spike4"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 6) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "ice_spike5"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// The only entry of this pool without ice in its name; it is shared with the ids 6 and
			// 8 pool and the id 9 pool.
			if (ran == 7) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum_v2"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
		// Id 9 draws over five templates. Two of them, stone_brick_collum_v2 and
		// stone_collum_torches, come from other pools, and glowstone and the two stone piles are
		// shared with the 10-or-more pool.
		if (id == 9) {
			// The bounds 1 and 5 match the five branches below, which test 1 through 5.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (ran == 1) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "glowstone"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "side_stone_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "small_stone_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// Same template as value 4 of the ids 6 and 8 pool, placed with identical settings.
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_brick_collum_v2"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// Upper bound 5 of this draw, so this branch runs only on the highest value.
			if (ran == 5) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "stone_collum_torches"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
		// Every id of 10 or more falls into this last pool, so ids have no upper limit here: 10,
		// 25 and 10.5 all behave the same.
		if (id >= 10) {
			// Six entries with bounds 1 and 6. mana_crystals_pile under value 4 is the only
			// template in this pool found in no other pool.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (ran == 1) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "glowstone"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 2) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 3) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dirt_pile_big"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// mana_crystals_pile appears nowhere else, so a missing template here only affects ids
			// of 10 or more.
			if (ran == 4) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "mana_crystals_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			if (ran == 5) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "side_stone_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
			// Value 6 is the upper bound of the draw and selects the last template. After this
			// block the method returns nothing, since placing the structure is its only effect.
			if (ran == 6) {
				{
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "small_stone_pile"));
						if (template != null) {
							template.m_230328_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 1, 5), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 1, 5)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
						}
					}
				}
			}
		}
	}
}
