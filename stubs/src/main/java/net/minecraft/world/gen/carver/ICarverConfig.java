// Stand-in for Minecraft's ICarverConfig.
package net.minecraft.world.gen.carver;

public interface ICarverConfig {
}
