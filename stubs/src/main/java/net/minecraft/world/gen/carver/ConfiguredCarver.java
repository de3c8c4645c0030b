// Stand-in for Minecraft's ConfiguredCarver: a carver with its config.
package net.minecraft.world.gen.carver;

import java.util.Random;

import net.minecraft.world.IWorld;

public class ConfiguredCarver<C extends ICarverConfig> {
	public final WorldCarver<C> carver;
	public final C config;

	public ConfiguredCarver(WorldCarver<C> carver, C config) {
		this.carver = carver;
		this.config = config;
	}

	/**
	 * Unlike Minecraft's, this carve returns nothing and the carver is never handed the config.
	 */
	public void carve(IWorld world, Random random, int chunkX, int chunkZ) {
		if (carver.shouldCarve(random, config))
			carver.carve(world, random, chunkX, chunkZ);
	}
}
