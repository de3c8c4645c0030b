// Stand-in for Minecraft's Dimension: answers the host's questions about a world and makes its chunk generator.
package net.minecraft.world.dimension;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.common.extensions.IForgeDimension;

public abstract class Dimension implements IForgeDimension {
	protected final World field_76579_a;
	private final DimensionType type;
	protected boolean field_76576_e;

	/**
	 * lightMin is ignored; Minecraft builds the light brightness table from it.
	 */
	public Dimension(World world, DimensionType type, float lightMin) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public abstract ChunkGenerator<?> func_186060_c();

	@Nullable
	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		// Always null here, as is the next method; Minecraft's overworld searches for a spawn
		// block.
		return null;
	}

	@Nullable
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		return null;
	}

	public float func_76563_a(long worldTime, float partialTicks) {
		return 0;
	}

	public boolean func_76569_d() {
		return true;
	}

	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(0, 0, 0);
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}

	public boolean func_177500_n() {
		return false;
	}
}
