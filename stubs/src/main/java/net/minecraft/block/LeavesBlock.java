// Stand-in for Minecraft's LeavesBlock (no decay).
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(Block.Properties properties) {
		super(properties);
	}
}
