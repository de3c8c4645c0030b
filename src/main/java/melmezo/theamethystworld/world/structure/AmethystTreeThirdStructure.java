/*
 * Adds the amethyst_tree_03 template to the biome keyed theamethystworld:amethystbiome. init runs
 * at common setup, creates one feature and registers it at that biome's surface-structures stage.
 * On each run, the feature exits early outside one dimension type. It then chooses a single column
 * near the given position and places the template on that column's top block, with random rotation
 * and mirror, only if the block is one of two accepted kinds.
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
import melmezo.theamethystworld.block.SnowyGrassBlock;

@TheamethystworldModElements.ModElement.Tag
public class AmethystTreeThirdStructure extends TheamethystworldModElements.ModElement {
	public AmethystTreeThirdStructure(TheamethystworldModElements instance) {
		super(instance, 68);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The result is false for a wrong dimension or an unloadable template; every other call
		// returns true, whether or not anything was placed.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int ci = pos.func_177958_n();
				int ck = pos.func_177952_p();
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The draw ranges over 1..1000000, so the test never fails; nextInt(1) is always
				// 0, which fixes count at 1.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					int count = (random.nextInt(1) + 1);
					for (int attempt = 0; attempt < count; attempt++) {
						// The offset nextInt(16) + 8 gives 8..23, e.g. ck = 0 yields z between 8
						// and 23.
						int i = ci + random.nextInt(16) + 8;
						int k = ck + random.nextInt(16) + 8;
						int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
						// The heightmap value sits one above the top block; subtracting one
						// targets the surface block that is checked and used as origin.
						j -= 1;
						boolean blockCriteria = false;
						BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
						// Block identity is compared rather than block state, so every variant of
						// either block passes.
						if ((blockAt).func_177230_c() == (Blocks.field_196604_cC
								.func_176223_P().func_177230_c()))
							blockCriteria = true;
						if ((blockAt).func_177230_c() == (SnowyGrassBlock.block
								.func_176223_P().func_177230_c()))
							blockCriteria = true;
						if ((blockCriteria)) {
							Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w()
									.func_186340_h()
									.func_200220_a(new ResourceLocation("theamethystworld", "amethyst_tree_03"));
							if (template == null)
								return false;
							// Only the first three Rotation values and the first two Mirror values
							// can be picked.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							BlockPos spawnTo = new BlockPos(i, j, k);
							template.func_186260_a(iworld, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// The feature is added solely to the biome registered under this key.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("theamethystworld:amethystbiome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
