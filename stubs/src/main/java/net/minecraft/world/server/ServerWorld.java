// Stand-in for Minecraft's ServerWorld: a world of the server, with its save handler for templates.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(server, type, false);
	}

	/** Generates the fixed area around the origin, when the dimension has a chunk generator. */
	public void generate() {
		ChunkGenerator<?> generator = field_73011_w.func_186060_c();
		if (generator != null)
			generator.generateArea(this);
	}

	public SaveHandler func_217485_w() {
		return server.getSaveHandler();
	}

	public int func_195598_a(IParticleData type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		return 0;
	}
}
