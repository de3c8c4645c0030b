// Stand-in for Minecraft's MaterialColor: map colours by index.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0);
	public static final MaterialColor field_151666_j = new MaterialColor(8);
	public static final MaterialColor field_151657_g = new MaterialColor(5);
	public static final MaterialColor field_151678_z = new MaterialColor(24);
	/**
	 * Only the index; no colour value, unlike Minecraft.
	 */
	public final int field_76290_q;

	private MaterialColor(int index) {
		this.field_76290_q = index;
	}
}
