// Stand-in for Minecraft's BiomeProvider: the biomes a world may have, and the biome at quarter coordinates.
package net.minecraft.world.biome.provider;

import java.util.Set;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	protected final Set<Biome> field_226837_c_;

	protected BiomeProvider(Set<Biome> biomes) {
		this.field_226837_c_ = biomes;
	}

	/** The biome at quarter coordinates (a block's x >> 2, y >> 2, z >> 2). */
	public abstract Biome func_225526_b_(int x, int y, int z);
}
