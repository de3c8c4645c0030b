// Stand-in for Minecraft's WorldCarver: cuts air only through its carvable blocks.
package net.minecraft.world.gen.carver;

import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class WorldCarver<C extends ICarverConfig> {
	protected Set<Block> field_222718_j = ImmutableSet.of(Blocks.field_150348_b);

	/** Configs are never read from data here, so the deserializer is not kept. */
	public WorldCarver(Function<Object, ? extends C> deserializer, int maxHeight) {
	}

	public abstract boolean shouldCarve(Random random, C config);

	public abstract void carve(IWorld world, Random random, int chunkX, int chunkZ);

	/** Turns the carvable blocks of a ball into air. */
	protected void carveBlob(IWorld world, int cx, int cy, int cz, int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int y = -radius; y <= radius; y++)
				for (int z = -radius; z <= radius; z++) {
					BlockPos pos = new BlockPos(cx + x, cy + y, cz + z);
					if (x * x + y * y + z * z <= radius * radius && field_222718_j.contains(world.func_180495_p(pos).func_177230_c()))
						world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
				}
	}
}
