// Stand-in for Minecraft's ConfiguredSurfaceBuilder: a surface builder with its config.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.world.IWorld;

public class ConfiguredSurfaceBuilder<SC extends SurfaceBuilderConfig> {
	private final SurfaceBuilder<SC> builder;
	private final SC config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		this.builder = builder;
		this.config = config;
	}

	public SC func_215452_a() {
		return config;
	}

	/** Lays the surface of the column at x, z whose top block is at y top. */
	public void build(IWorld world, int x, int z, int top) {
		builder.build(world, x, z, top, config);
	}
}
