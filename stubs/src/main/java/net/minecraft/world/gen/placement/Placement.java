// Stand-in for Minecraft's Placement: where in a chunk a feature is tried.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public abstract class Placement<DC extends IPlacementConfig> {
	/** Count times, each at a random column of the chunk on its surface. */
	public static final Placement<FrequencyConfig> field_215017_c = new Count();
	public static final Placement<FrequencyConfig> field_215018_d = new Count();
	/** Once, at the chunk origin. */
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<IPlacementConfig>() {
		@Override
		public List<BlockPos> positions(IWorld world, Random random, IPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};

	public abstract List<BlockPos> positions(IWorld world, Random random, DC config, BlockPos pos);

	private static class Count extends Placement<FrequencyConfig> {
		@Override
		public List<BlockPos> positions(IWorld world, Random random, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> positions = new ArrayList<>();
			for (int i = 0; i < config.count; i++) {
				int x = pos.func_177958_n() + random.nextInt(16), z = pos.func_177952_p() + random.nextInt(16);
				positions.add(new BlockPos(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z), z));
			}
			return positions;
		}
	}
}
