// Stand-in for Minecraft's SoundType: sounds are dropped, so only the constants exist.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185850_c = new SoundType(); // plant
	public static final SoundType field_185851_d = new SoundType(); // stone
	public static final SoundType field_185853_f = new SoundType(); // glass
	public static final SoundType field_185856_i = new SoundType(); // snow
}
