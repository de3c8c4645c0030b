// Stand-in for Minecraft's VoxelShape: one box.
package net.minecraft.util.math.shapes;

/**
 * Always a single box with public bounds, unlike Minecraft's abstract VoxelShape, which can join
 * many boxes.
 */
public class VoxelShape {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
}
