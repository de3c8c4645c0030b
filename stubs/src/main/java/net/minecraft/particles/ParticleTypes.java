// Stand-in for Minecraft's ParticleTypes: particles are accepted and dropped.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197632_y = new IParticleData() { // happy villager
	};
}
