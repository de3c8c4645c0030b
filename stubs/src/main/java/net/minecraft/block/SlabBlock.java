// Stand-in for Minecraft's SlabBlock.
package net.minecraft.block;

public class SlabBlock extends Block {
	public SlabBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	public boolean isSolidSide(BlockState state) {
		// False on every side here; Minecraft's slab has a type property, and a double slab is
		// solid.
		return false;
	}
}
