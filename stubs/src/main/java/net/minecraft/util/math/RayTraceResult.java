// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's, it has no type or hit-vector getter.
 */
public abstract class RayTraceResult {
	protected final Vec3d field_216348_a;

	protected RayTraceResult(Vec3d hitVec) {
		this.field_216348_a = hitVec;
	}
}
