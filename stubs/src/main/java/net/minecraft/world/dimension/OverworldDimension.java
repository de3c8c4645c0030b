// Stand-in for Minecraft's OverworldDimension.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		// Always the default overworld generator; Minecraft lets the world type choose it.
		return new OverworldChunkGenerator(field_76579_a, new OverworldBiomeProvider(field_76579_a.func_72905_C()), new OverworldGenSettings());
	}
}
