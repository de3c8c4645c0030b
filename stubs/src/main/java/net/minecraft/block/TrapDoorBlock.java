// Stand-in for Minecraft's TrapDoorBlock.
package net.minecraft.block;

/**
 * Defines none of the facing, open or half states of Minecraft's trapdoor.
 */
public class TrapDoorBlock extends Block {
	public TrapDoorBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	public boolean isSolidSide(BlockState state) {
		return false;
	}
}
