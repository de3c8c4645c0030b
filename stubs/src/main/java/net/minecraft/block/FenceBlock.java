// Stand-in for Minecraft's FenceBlock: asks func_220111_a of each horizontal neighbour when placed or when a neighbour changes.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208149_B;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208150_C;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208152_E;

	public FenceBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// No waterlogged property, unlike Minecraft's fence.
		builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y);
	}

	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction face) {
		Block block = state.func_177230_c();
		// Any FenceBlock of the same material counts here; Minecraft checks the fences block tag
		// instead.
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
		return !func_220073_a(block) && isSideSolid || fence || gate;
	}

	private BlockState connect(IBlockReader world, BlockPos pos, BlockState state) {
		for (Direction d : Direction.Plane.HORIZONTAL.directions()) {
			BlockPos at = pos.func_177972_a(d);
			BlockState neighbour = world.func_180495_p(at);
			state = state.func_206870_a(side(d), func_220111_a(neighbour, neighbour.func_224755_d(world, at, d.func_176734_d()), d.func_176734_d()));
		}
		return state;
	}

	private static BooleanProperty side(Direction d) {
		return d == Direction.NORTH ? field_196409_a : d == Direction.EAST ? field_196411_b : d == Direction.SOUTH ? field_196413_c : field_196414_y;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return connect(context.func_195991_k(), context.func_195995_a(), func_176223_P());
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		// Reconnecting here and on every neighbour change stands in for Minecraft's
		// updatePostPlacement, which reconnects only the side that changed.
		BlockState connected = connect(world, pos, state);
		if (!connected.equals(state))
			world.func_180501_a(pos, connected, 2);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean isMoving) {
		func_220082_b(state, world, pos, state, isMoving);
	}

	@Override
	public boolean isSolidSide(BlockState state) {
		return false;
	}
}
