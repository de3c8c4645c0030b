// Stand-in for Minecraft's CaveWorldCarver: with its probability, a short tunnel of air balls below the surface.
package net.minecraft.world.gen.carver;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class CaveWorldCarver extends WorldCarver<ProbabilityConfig> {
	public CaveWorldCarver(Function<Object, ? extends ProbabilityConfig> deserializer, int maxHeight) {
		super(deserializer, maxHeight);
	}

	@Override
	public boolean shouldCarve(Random random, ProbabilityConfig config) {
		return random.nextFloat() <= config.probability;
	}

	/** Ten balls of radius 2, from a random point of the chunk at y 20..59, each a short random step from the last. */
	@Override
	public void carve(IWorld world, Random random, int chunkX, int chunkZ) {
		int x = (chunkX << 4) + random.nextInt(16), y = 20 + random.nextInt(40), z = (chunkZ << 4) + random.nextInt(16);
		for (int step = 0; step < 10; step++) {
			carveBlob(world, x, y, z, 2);
			x += random.nextInt(5) - 2;
			y += random.nextInt(3) - 1;
			z += random.nextInt(5) - 2;
		}
	}
}
