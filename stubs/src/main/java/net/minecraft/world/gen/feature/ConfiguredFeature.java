// Stand-in for Minecraft's ConfiguredFeature: a feature with its config and its placement.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	private final Placement<IPlacementConfig> placement;
	private final IPlacementConfig placementConfig;

	@SuppressWarnings("unchecked")
	public <D extends IPlacementConfig> ConfiguredFeature(F feature, FC config, Placement<D> placement, D placementConfig) {
		this.feature = feature;
		this.config = config;
		this.placement = (Placement<IPlacementConfig>) (Placement<?>) placement;
		this.placementConfig = placementConfig;
	}

	/** Places the feature at each position its placement gives for the chunk at pos. */
	public boolean place(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos) {
		boolean placed = false;
		for (BlockPos at : placement.positions(world, random, placementConfig, pos))
			placed |= feature.func_212245_a(world, generator, random, at, config);
		return placed;
	}
}
