// Stand-in for Minecraft's OverworldBiomeProvider: only the biomes BiomeManager lists, one weighted pick per 64-block cell.
package net.minecraft.world.biome.provider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraftforge.common.BiomeManager;

public class OverworldBiomeProvider extends BiomeProvider {
	private final List<BiomeManager.BiomeEntry> entries = new ArrayList<>();
	private final LazyAreaLayerContext context;
	private int totalWeight;

	public OverworldBiomeProvider(long seed) {
		super(new LinkedHashSet<>());
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) {
				entries.add(entry);
				field_226837_c_.add(entry.biome);
				totalWeight += entry.itemWeight;
			}
		this.context = new LazyAreaLayerContext(1, seed, 10);
	}

	/** Null when BiomeManager lists nothing: the overworld adds no biome of its own. */
	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		if (totalWeight <= 0)
			return null;
		context.setPosition(x >> 4, z >> 4);
		int pick = context.func_202696_a(totalWeight);
		for (BiomeManager.BiomeEntry entry : entries)
			if ((pick -= entry.itemWeight) < 0)
				return entry.biome;
		return null;
	}
}
