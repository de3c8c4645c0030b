/*
 * Defines a second cold biome built like AmethystBiomeBiome, with a registry holder and a queued
 * supplier. Its init only adds the COLD dictionary type and makes no BiomeManager calls, so
 * nothing here adds it to a biome list or makes it a spawn biome.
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;

@TheamethystworldModElements.ModElement.Tag
public class TheFrozenForestBiomeBiome extends TheamethystworldModElements.ModElement {
	/**
	 * Null until the registry injects the biome registered as thefrozenforestbiome, so init must
	 * not run before that.
	 */
	@ObjectHolder("theamethystworld:thefrozenforestbiome")
	public static final CustomBiome biome = null;

	public TheFrozenForestBiomeBiome(TheamethystworldModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		// CustomBiome is built only when this supplier is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// biome must already be injected when common setup calls this.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.COLD});
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Uses the same builder values and surface blocks as AmethystBiomeBiome, except -1.0f
			// where that one passes -0.5f.
			super((new Biome.Builder()).func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(-1.0f).func_205415_a(RainType.SNOW)
					.func_205419_a(Category.ICY).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(),
									Blocks.field_150403_cj.func_176223_P(),
									Blocks.field_150403_cj.func_176223_P())));
			setRegistryName("thefrozenforestbiome");
			// Four DefaultBiomeFeatures helpers are applied here; AmethystBiomeBiome also calls
			// func_222333_d.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202305_E, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(4)));

			// The second vegetal feature uses FrequencyConfig 4 here, against 7 in
			// AmethystBiomeBiome.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(4)));
			// The two creature entries each have weight 15 and group sizes from 1 to 5, so they
			// carry equal weight against each other.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200745_ak, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200786_Z, 15, 1, 5));
		}
	}
}
