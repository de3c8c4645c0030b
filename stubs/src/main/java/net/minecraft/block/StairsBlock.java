// Stand-in for Minecraft's StairsBlock.
package net.minecraft.block;

public class StairsBlock extends Block {
	public StairsBlock(BlockState modelState, Block.Properties properties) {
		// The model state is ignored; Minecraft's stairs take their base block's behaviour from
		// it.
		super(properties);
	}

	@Override
	public boolean isSolidSide(BlockState state) {
		return false;
	}
}
