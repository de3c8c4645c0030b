// Stand-in for Minecraft's DoorBlock: facing, half and open; a placed door is its lower half.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;

public class DoorBlock extends Block {
	public DoorBlock(Block.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// No hinge or powered property, unlike Minecraft's door.
		builder.func_206894_a(BlockStateProperties.field_208157_J, BlockStateProperties.field_208163_P, BlockStateProperties.field_208193_t);
	}

	@Override
	public boolean isSolidSide(BlockState state) {
		return false;
	}
}
