// Stand-in for Minecraft's OverworldChunkGenerator: generation as ChunkGenerator does it, with the noise random the mod seeds.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public class OverworldChunkGenerator extends ChunkGenerator<OverworldGenSettings> {
	/** The noise random; the stand-in's terrain is flat, so nothing draws from it. */
	protected final SharedSeedRandom field_222558_e;

	public OverworldChunkGenerator(IWorld world, BiomeProvider provider, OverworldGenSettings settings) {
		super(world, provider, settings);
		field_222558_e = new SharedSeedRandom(world.func_72905_C());
	}

	/** Stands in for Minecraft's SharedSeedRandom. */
	public static class SharedSeedRandom extends Random {
		public SharedSeedRandom(long seed) {
			super(seed);
		}

		/** Skips that many draws. */
		public void func_202423_a(int count) {
			for (int i = 0; i < count; i++)
				next(32);
		}
	}
}
