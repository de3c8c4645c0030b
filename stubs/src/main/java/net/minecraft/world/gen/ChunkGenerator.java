// Stand-in for Minecraft's ChunkGenerator: generates the stand-in's fixed area of a world when the world is made.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator<C extends GenerationSettings> {
	/** The generated area: chunks -2..1 each way, that is blocks -32..31 in x and z (64 x 64 columns). */
	public static final int MIN_CHUNK = -2, MAX_CHUNK = 1;
	protected final IWorld world;
	protected final BiomeProvider biomeProvider;
	protected final C settings;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.world = world;
		this.biomeProvider = biomeProvider;
		this.settings = settings;
	}

	public BiomeProvider getBiomeProvider() {
		return biomeProvider;
	}

	public int getSeaLevel() {
		return 63;
	}

	/** The host's special mob spawning; nothing spawns in the stand-in. */
	public void func_203222_a(ServerWorld world, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
	}

	/**
	 * Flat terrain of the default block from y 0 to sea level with each column's biome surface on top,
	 * then each chunk's AIR carvers, then each chunk's features stage by stage; the biome of a column is
	 * asked at quarter coordinates, that of a chunk at its origin.
	 */
	public void generateArea(World world) {
		BlockState ground = settings.func_205532_l();
		int top = getSeaLevel();
		for (int x = MIN_CHUNK * 16; x < (MAX_CHUNK + 1) * 16; x++)
			for (int z = MIN_CHUNK * 16; z < (MAX_CHUNK + 1) * 16; z++) {
				for (int y = 0; y <= top; y++)
					world.func_180501_a(new BlockPos(x, y, z), ground, 2);
				Biome biome = biomeProvider.func_225526_b_(x >> 2, 0, z >> 2);
				if (biome != null)
					biome.func_205401_q().build(world, x, z, top);
			}
		for (int pass = 0; pass < 2; pass++)
			for (int cx = MIN_CHUNK; cx <= MAX_CHUNK; cx++)
				for (int cz = MIN_CHUNK; cz <= MAX_CHUNK; cz++)
					if (pass == 0)
						carve(world, cx, cz);
					else
						decorate(world, cx, cz);
	}

	private long chunkSeed(World world, int cx, int cz) {
		return world.func_72905_C() + cx * 341873128712L + cz * 132897987541L;
	}

	private void carve(World world, int cx, int cz) {
		Biome biome = biomeProvider.func_225526_b_(cx << 2, 0, cz << 2);
		int i = 0;
		if (biome != null)
			for (ConfiguredCarver<?> carver : biome.getCarvers(GenerationStage.Carving.AIR))
				carver.carve(world, new Random(chunkSeed(world, cx, cz) + i++), cx, cz);
	}

	private void decorate(World world, int cx, int cz) {
		Biome biome = biomeProvider.func_225526_b_(cx << 2, 0, cz << 2);
		Random random = new Random(chunkSeed(world, cx, cz));
		if (biome != null)
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				for (ConfiguredFeature<?, ?> feature : biome.getFeatures(stage))
					feature.place(world, this, random, new BlockPos(cx << 4, 0, cz << 4));
	}
}
