/*
 * Registers a world-generation feature that makes one attempt per call to place the
 * theamethystworld:frozen_tree_03 structure template at a random column near the given position.
 * The attempt succeeds only when the block just below the OCEAN_FLOOR_WG height is
 * Blocks.field_196604_cC or the mod's icy grass block. init builds the feature as an anonymous
 * Feature and then attaches it to the biome keyed theamethystworld:thefrozenforestbiome in the
 * SURFACE_STRUCTURES stage. The feature keeps no state of its own: everything comes from the
 * world, position and Random handed to each call.
 */
package melmezo.theamethystworld.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import melmezo.theamethystworld.TheamethystworldModElements;
import melmezo.theamethystworld.block.IcyGrassBlock;

@TheamethystworldModElements.ModElement.Tag
public class FrozenTreeThirdStructure extends TheamethystworldModElements.ModElement {
	public FrozenTreeThirdStructure(TheamethystworldModElements instance) {
		super(instance, 74);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The anonymous subclass is built once here and reused for every generation call in the
		// matched biome, so all per-call data lives in local variables.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// i and k come from pos and serve as the base that each attempt's x and z are
				// offset from.
				int i = pos.func_177958_n();
				int k = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Only a dimension type identical to DimensionType.field_223227_a_ passes; any
				// other dimension returns false before the Random is touched, so nothing is
				// placed.
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 lies between 1 and 1000000, so this test passes on every
				// call, but it still consumes one value from random and so shifts every later
				// draw.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) only returns 0, so count is 1 and the loop makes a single attempt
					// per call.
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; ++attempt) {
						// Each offset is nextInt(16) + 8, giving 8 to 23; for i = 32, x falls
						// between 40 and 55, and z is picked the same way from k.
						int x = i + random.nextInt(16) + 8;
						int z = k + random.nextInt(16) + 8;
						// The height comes from the OCEAN_FLOOR_WG heightmap at (x, z);
						// decrementing it makes the block test read the position one below that
						// height, which is also where the template is anchored.
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						--y;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Either of the two block kinds qualifies, and the comparison is by block,
						// so any state of those blocks matches.
						if (blockAt.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == IcyGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// The world is cast to ServerWorld to reach the template store, so a
							// world of another class throws ClassCastException here; the template
							// is looked up by its ResourceLocation on each qualifying attempt.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("theamethystworld", "frozen_tree_03"));
							// A missing template ends the call with false; with count fixed at 1,
							// no earlier attempt can have placed anything.
							if (template == null)
								return false;
							// Rotation takes index 0 to 2 of Rotation.values() and mirror takes
							// index 0 or 1 of Mirror.values(), both drawn from the same Random as
							// the position.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// Unlike the grass features, the tree is anchored at y itself, the
							// position of the qualifying block, not one block above it.
							BlockPos spawnTo = new BlockPos(x, y, z);
							template.func_186260_a(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// True is returned whether or not a qualifying block was found.
				return true;
			}
		};
		// Every registered biome is scanned, and only the one whose key equals
		// theamethystworld:thefrozenforestbiome receives the feature; all others are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("theamethystworld:thefrozenforestbiome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The feature joins the SURFACE_STRUCTURES stage with IFeatureConfig.field_202429_e as
			// its config, and Placement.field_215022_h with IPlacementConfig.field_202468_e
			// supplies the positions passed in as pos.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
