// Stand-in for Minecraft's Mirror.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Direction func_185803_b(Direction d) {
		if (this == FRONT_BACK && d.func_176740_k() == Direction.Axis.X || this == LEFT_RIGHT && d.func_176740_k() == Direction.Axis.Z)
			return d.func_176734_d();
		return d;
	}
}
