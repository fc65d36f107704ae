/*
 * A decorative chair block that keeps one horizontal facing in its state. It picks that facing at
 * placement and keeps it through rotation and mirroring, and it uses the facing to choose one of
 * four outline shapes. Right-clicking passes the world, the block coordinates and the player to
 * ChairOnBlockRightClickedProcedure, and always reports success.
 */
package net.mcreator.sololeveling.block;

import net.mcreator.sololeveling.procedures.ChairOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChairBlock extends Block {
   /**
    * It is the same property object as HorizontalDirectionalBlock's, assigned in the static block,
    * so it only takes the four horizontal directions.
    */
   public static final DirectionProperty FACING;

   public ChairBlock() {
      // The predicate passed last returns false for every state, getter and position.
      super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(1.0F, 10.0F).m_60955_().m_60924_((bs, br, bp) -> {
         return false;
      }));
      // Setting FACING here only works because m_7926_ adds it to the state definition; a property
      // missing from the definition cannot be set.
      this.m_49959_((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH));
   }

   public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
      return true;
   }

   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 0;
   }

   public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Returns the empty shape for every state, separate from the outline shape below.
      return Shapes.m_83040_();
   }

   // Outline shape of the chair, rotated to match the facing direction
   public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Coordinates are in sixteenths of a block, so the back panel, rising to 24, reaches half a
      // block above the block. The first box is always that panel, on the side away from the
      // facing: z 14–16 for NORTH, x 0–2 for EAST, x 14–16 for WEST and z 0–2 otherwise. Then come
      // four legs (y 0–8), the full seat (y 8–10) and two posts (y 10–12).
      VoxelShape shape;
      switch ((Direction)state.m_61143_(FACING)) {
         case NORTH:
            shape = Shapes.m_83124_(this.m_49796_(0.0, 12.0, 14.0, 16.0, 24.0, 16.0), new VoxelShape[]{this.m_49796_(0.0, 0.0, 0.0, 2.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 0.0, 16.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 14.0, 16.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 14.0, 2.0, 8.0, 16.0), this.m_49796_(0.0, 8.0, 0.0, 16.0, 10.0, 16.0), this.m_49796_(13.0, 10.0, 14.0, 15.0, 12.0, 16.0), this.m_49796_(1.0, 10.0, 14.0, 3.0, 12.0, 16.0)});
            break;
         case EAST:
            shape = Shapes.m_83124_(this.m_49796_(0.0, 12.0, 0.0, 2.0, 24.0, 16.0), new VoxelShape[]{this.m_49796_(14.0, 0.0, 0.0, 16.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 14.0, 16.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 14.0, 2.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 0.0, 2.0, 8.0, 2.0), this.m_49796_(0.0, 8.0, 0.0, 16.0, 10.0, 16.0), this.m_49796_(0.0, 10.0, 13.0, 2.0, 12.0, 15.0), this.m_49796_(0.0, 10.0, 1.0, 2.0, 12.0, 3.0)});
            break;
         case WEST:
            shape = Shapes.m_83124_(this.m_49796_(14.0, 12.0, 0.0, 16.0, 24.0, 16.0), new VoxelShape[]{this.m_49796_(0.0, 0.0, 14.0, 2.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 0.0, 2.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 0.0, 16.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 14.0, 16.0, 8.0, 16.0), this.m_49796_(0.0, 8.0, 0.0, 16.0, 10.0, 16.0), this.m_49796_(14.0, 10.0, 1.0, 16.0, 12.0, 3.0), this.m_49796_(14.0, 10.0, 13.0, 16.0, 12.0, 15.0)});
            break;
         // Because FACING is horizontal, only SOUTH reaches this branch.
         default:
            shape = Shapes.m_83124_(this.m_49796_(0.0, 12.0, 0.0, 16.0, 24.0, 2.0), new VoxelShape[]{this.m_49796_(14.0, 0.0, 14.0, 16.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 14.0, 2.0, 8.0, 16.0), this.m_49796_(0.0, 0.0, 0.0, 2.0, 8.0, 2.0), this.m_49796_(14.0, 0.0, 0.0, 16.0, 8.0, 2.0), this.m_49796_(0.0, 8.0, 0.0, 16.0, 10.0, 16.0), this.m_49796_(1.0, 10.0, 0.0, 3.0, 12.0, 2.0), this.m_49796_(13.0, 10.0, 0.0, 15.0, 12.0, 2.0)});
      }

      return shape;
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      super.m_7926_(builder);
      builder.m_61104_(new Property[]{FACING});
   }

   // Faces the player who placed it
   public BlockState m_5573_(BlockPlaceContext context) {
      // Example: a player looking NORTH places a chair facing SOUTH, which selects the default
      // branch of m_5940_.
      return (BlockState)super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
   }

   public BlockState m_6843_(BlockState state, Rotation rot) {
      // Only the facing turns, so NORTH under a clockwise quarter turn becomes EAST, and the
      // outline follows it.
      return (BlockState)state.m_61124_(FACING, rot.m_55954_((Direction)state.m_61143_(FACING)));
   }

   public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
      // The mirror becomes the rotation it implies for the current facing, and the state is
      // rotated by that, which goes through m_6843_.
      return state.m_60717_(mirrorIn.m_54846_((Direction)state.m_61143_(FACING)));
   }

   public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
      // The superclass result is discarded, and SUCCESS is returned whatever the procedure does.
      super.m_6227_(blockstate, world, pos, entity, hand, hit);
      int x = pos.m_123341_();
      int y = pos.m_123342_();
      int z = pos.m_123343_();
      double hitX = hit.m_82450_().f_82479_;
      double hitY = hit.m_82450_().f_82480_;
      double hitZ = hit.m_82450_().f_82481_;
      Direction direction = hit.m_82434_();
      // Only the integer block coordinates and the clicking player are forwarded, not the hand or
      // the hit details.
      ChairOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
      return InteractionResult.SUCCESS;
   }

   static {
      FACING = HorizontalDirectionalBlock.f_54117_;
   }
}
