// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** The fractional part: value minus its floor. */
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
