// Stand-in for Minecraft's SurfaceBuilder: lays a column's top block, then its under blocks below it.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SurfaceBuilder<C extends SurfaceBuilderConfig> {
	/** The default surface: the top block and three under blocks. */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	public void build(IWorld world, int x, int z, int top, C config) {
		world.func_180501_a(new BlockPos(x, top, z), config.func_204108_a(), 2);
		for (int y = top - 3; y < top; y++)
			world.func_180501_a(new BlockPos(x, y, z), config.func_204109_b(), 2);
	}
}
