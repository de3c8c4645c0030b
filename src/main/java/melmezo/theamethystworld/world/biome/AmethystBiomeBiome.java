/*
 * Defines a cold biome and queues a supplier for it during element setup. During common setup it
 * tags the biome COLD, makes it a spawn biome and adds it to the ICY list with weight 1. The
 * ObjectHolder field is filled from the registry, so init relies on registration having happened
 * first.
 */
package melmezo.theamethystworld.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;

@TheamethystworldModElements.ModElement.Tag
public class AmethystBiomeBiome extends TheamethystworldModElements.ModElement {
	/**
	 * Stays null until the registry injects the biome whose name matches this holder, so this name
	 * and setRegistryName in CustomBiome must agree.
	 */
	@ObjectHolder("theamethystworld:amethystbiome")
	public static final CustomBiome biome = null;

	public AmethystBiomeBiome(TheamethystworldModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so CustomBiome is only constructed when
		// the supplier is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Because biome is read here, it must already be injected when common setup runs.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.COLD});
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(biome, 1));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The builder is given 0.5, 0.1, 0.2, -0.5, snow rain, the ICY category and two int
			// values. The surface config uses Blocks.field_196604_cC for its first state and
			// Blocks.field_150403_cj for the other two.
			super((new Biome.Builder()).func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(-0.5f).func_205415_a(RainType.SNOW)
					.func_205419_a(Category.ICY).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(),
									Blocks.field_150403_cj.func_176223_P(),
									Blocks.field_150403_cj.func_176223_P())));
			setRegistryName("amethystbiome");
			// Five DefaultBiomeFeatures helpers are applied to this biome before its own features
			// and spawns are added.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Two vegetal features are added, with FrequencyConfig 4 and 7 for their placements.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202305_E, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(4)));

			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(7)));
			// SpawnListEntry takes weight 15 and group sizes from 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200745_ak, 15, 1, 5));
		}
	}
}
