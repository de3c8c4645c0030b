// Stand-in for Minecraft's IArea: a value per position.
package net.minecraft.world.gen.area;

public interface IArea {
	int getValue(int x, int z);
}
