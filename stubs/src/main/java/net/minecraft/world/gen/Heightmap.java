// Stand-in for Minecraft's Heightmap.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/** The top of any block but air. */
		WORLD_SURFACE_WG,
		/** The top of any block that blocks movement. */
		OCEAN_FLOOR_WG,
		WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
