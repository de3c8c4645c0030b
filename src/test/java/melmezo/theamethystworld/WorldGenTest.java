/*
 * Checks the mod's two biomes for dictionary tags, spawn and ICY list entries, and their top and
 * under blocks. It also checks the amethyst world's layered terrain, its seed-driven biome map and
 * its single cave carver. Finally it checks which surface-structure features each biome carries,
 * that they place nothing in the amethyst world, and that a tree depends on its floor block. Each
 * test starts a server with the same seed so that biome maps can be compared between runs.
 */
package melmezo.theamethystworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

/** The biomes, the amethyst world and its structures, through the mod as the stand-in server loads it. */
class WorldGenTest {
	private static final long SEED = 42;
	private static final Block STONE = Blocks.field_150348_b, SNOW = Blocks.field_196604_cC, PACKED = Blocks.field_150403_cj, ICE = Blocks.field_150432_aD, AIR = Blocks.field_150350_a;

	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("theamethystworld", name));
	}

	private static ServerWorld amethystWorld(MinecraftServer server) {
		return server.func_71218_a(DimensionType.func_193417_a(new ResourceLocation("theamethystworld:amethyst_world")));
	}

	private static Block block(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Samples 100 points, x and z from -5000 to 4000 in steps of 1000 at y 0. The fixed order
	 * means two lists are equal only if every point matches.
	 */
	private static List<Biome> map(BiomeProvider provider) {
		List<Biome> map = new ArrayList<>();
		for (int i = -5; i < 5; i++)
			for (int j = -5; j < 5; j++)
				map.add(provider.func_225526_b_(i * 1000, 0, j * 1000));
		return map;
	}

	@Test
	void biomesAreTaggedListedAndSnowOverPackedIce() {
		MinecraftServer.start(SEED);
		Biome amethyst = biome("amethystbiome"), frozen = biome("thefrozenforestbiome");
		assertEquals(Collections.singleton(BiomeDictionary.Type.COLD), BiomeDictionary.getTypes(amethyst));
		assertEquals(Collections.singleton(BiomeDictionary.Type.COLD), BiomeDictionary.getTypes(frozen));
		assertEquals(Collections.singletonList(amethyst), BiomeManager.getSpawnBiomes());
		List<BiomeManager.BiomeEntry> icy = BiomeManager.getBiomes(BiomeManager.BiomeType.ICY);
		assertEquals(1, icy.size());
		assertSame(amethyst, icy.get(0).biome);
		assertEquals(1, icy.get(0).itemWeight);
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			assertTrue(BiomeManager.getBiomes(type).stream().noneMatch(e -> e.biome == frozen));
		for (Biome biome : Arrays.asList(amethyst, frozen)) {
			assertSame(SNOW, biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c());
			assertSame(PACKED, biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
		}
	}

	@Test
	void amethystWorldHasItsTerrainBiomesAndCaves() {
		MinecraftServer server = MinecraftServer.start(SEED);
		server.runCommand("execute in theamethystworld:amethyst_world run tp @s 0 80 0");
		ServerWorld world = amethystWorld(server);
		assertSame(world, server.getPlayer().field_70170_p);
		int stone = 0;
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++)
				for (int y = 0; y < 64; y++) {
					// Expected from the top: y 63 snow, 60 to 62 packed ice, 0 to 59 stone; air is
					// allowed anywhere, for caves.
					Block block = block(world, x, y, z), expected = y == 63 ? SNOW : y >= 60 ? PACKED : STONE;
					assertTrue(block == expected || block == AIR, block + " at " + x + " " + y + " " + z);
					stone += block == STONE ? 1 : 0;
				}
		// 64 × 64 × 60 = 245760 stone positions; at least 221184 of them, nine tenths, must still
		// be stone.
		assertTrue(stone > 64 * 64 * 60 * 9 / 10);
		List<Biome> map = map(world.func_201675_m().func_186060_c().getBiomeProvider());
		assertEquals(new HashSet<>(Arrays.asList(biome("amethystbiome"), biome("thefrozenforestbiome"))), new HashSet<>(map));
		// Two fresh servers on SEED give the same 100 biomes, while SEED + 1 must change at least
		// one.
		assertEquals(map, map(amethystWorld(MinecraftServer.start(SEED)).func_201675_m().func_186060_c().getBiomeProvider()));
		assertFalse(map.equals(map(amethystWorld(MinecraftServer.start(SEED + 1)).func_201675_m().func_186060_c().getBiomeProvider())), "another seed, another map");
		// Layers of stone, snow block, packed ice and ice far from the generated area: the caves cut all but the ice.
		Block[] layers = { STONE, SNOW, PACKED, ICE };
		for (Biome biome : Arrays.asList(biome("amethystbiome"), biome("thefrozenforestbiome"))) {
			// Fills a 16 × 16 × 64 box at x and z 992 to 1007, with y % 4 choosing the block: 0
			// stone, 1 snow, 2 packed ice, 3 ice. Each block gets 16 layers of 256, 4096 in all,
			// and the box is refilled before each biome's run.
			for (int x = 992; x < 1008; x++)
				for (int z = 992; z < 1008; z++)
					for (int y = 0; y < 64; y++)
						world.func_180501_a(new BlockPos(x, y, z), layers[y % 4].func_176223_P(), 2);
			List<ConfiguredCarver<?>> carvers = biome.getCarvers(GenerationStage.Carving.AIR);
			assertEquals(1, carvers.size());
			Random random = new Random(SEED);
			// Chunk 62 covers blocks 992 to 1007 on both axes, so all 60 carve calls, sharing this
			// biome's Random seeded with SEED, hit the filled box.
			for (int i = 0; i < 60; i++)
				carvers.get(0).carve(world, random, 62, 62);
			Map<Block, Integer> left = new HashMap<>();
			for (int x = 992; x < 1008; x++)
				for (int z = 992; z < 1008; z++)
					for (int y = 0; y < 64; y++)
						left.merge(block(world, x, y, z), 1, Integer::sum);
			// Each carvable block must have lost some of its 4096, while ice must keep all of
			// them.
			for (Block carvable : Arrays.asList(STONE, SNOW, PACKED))
				assertTrue(left.get(carvable) < 16 * 16 * 16, carvable + " uncut");
			assertEquals(16 * 16 * 16, left.get(ICE));
		}
	}

	/**
	 * Keys each feature by the simple name of its class's enclosing class. A top-level feature
	 * class would give a NullPointerException, and two features sharing one enclosing class an
	 * IllegalStateException from toMap.
	 */
	private static Map<String, Feature<?>> structures(String biome) {
		return biome(biome).getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).stream()
				.collect(Collectors.toMap(f -> f.feature.getClass().getEnclosingClass().getSimpleName(), f -> f.feature));
	}

	/** Non-air blocks above y 63 around chunk (c, c) after the tree feature runs there over a floor of that block. */
	@SuppressWarnings("unchecked")
	private static int treeOver(World world, Feature<?> tree, Block floor, int c) {
		// The floor is a 32 × 32 square at y 63 from the chunk's corner, and the count window
		// reaches 16 blocks past it on every side, y 64 to 127. For c = 20 the floor spans x 320
		// to 351 and the count x 304 to 367.
		for (int x = c * 16; x < c * 16 + 32; x++)
			for (int z = c * 16; z < c * 16 + 32; z++)
				world.func_180501_a(new BlockPos(x, 63, z), floor.func_176223_P(), 2);
		((Feature<NoFeatureConfig>) tree).func_212245_a(world, null, new Random(7), new BlockPos(c * 16, 0, c * 16), IFeatureConfig.field_202429_e);
		int count = 0;
		for (int x = c * 16 - 16; x < c * 16 + 48; x++)
			for (int z = c * 16 - 16; z < c * 16 + 48; z++)
				for (int y = 64; y < 128; y++)
					count += block(world, x, y, z) == AIR ? 0 : 1;
		return count;
	}

	@Test
	@SuppressWarnings("unchecked")
	void structuresGoToTheirBiomesAndOnlyIntoTheOverworld() {
		MinecraftServer server = MinecraftServer.start(SEED);
		Map<String, Feature<?>> amethyst = structures("amethystbiome"), frozen = structures("thefrozenforestbiome");
		assertEquals(new HashSet<>(Arrays.asList("AmethystTreeFirstStructure", "AmethystTreeThirdStructure", "SnowyGrassSpawnStructure", "BrokenAmethystPortalStructure")), amethyst.keySet());
		assertEquals(new HashSet<>(Arrays.asList("FrozenTreeFirstStructure", "FrozenTreeSecondStructure", "FrozenTreeThirdStructure", "IcyGrassSpawnStructure")), frozen.keySet());
		ServerWorld modWorld = amethystWorld(server), overworld = server.func_71218_a(DimensionType.field_223227_a_);
		assertFalse(((Feature<NoFeatureConfig>) frozen.get("FrozenTreeFirstStructure")).func_212245_a(modWorld, null, new Random(1), BlockPos.field_177992_a, IFeatureConfig.field_202429_e));
		int aboveMod = 0, aboveOverworld = 0;
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++)
				for (int y = 64; y < 128; y++) {
					aboveMod += block(modWorld, x, y, z) == AIR ? 0 : 1;
					aboveOverworld += block(overworld, x, y, z) == AIR ? 0 : 1;
				}
		// Nothing stands above y 63 in the mod world's 64 × 64 columns around the origin, while
		// the overworld has something there, so these structures are placed only in the overworld.
		assertEquals(0, aboveMod);
		assertTrue(aboveOverworld > 0);
		// Chunks 20 and 24 give count windows x 304 to 367 and 368 to 431, which don't overlap, so
		// blocks from one run can't be counted in the other.
		assertEquals(0, treeOver(overworld, amethyst.get("AmethystTreeFirstStructure"), ICE, 20));
		assertTrue(treeOver(overworld, amethyst.get("AmethystTreeFirstStructure"), SNOW, 24) > 0);
	}
}
