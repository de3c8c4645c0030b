/*
 * Registers a custom dimension with Forge and supplies its world generation. On the mod event bus,
 * a CustomModDimension is registered whose factory builds a CustomDimension for each world. On the
 * Forge bus, a DimensionType is registered once and cached. Common setup fills the static biome
 * array. Both BiomeProviderCustom and BiomeLayerCustom read that array, so setup must run before
 * any provider is built. CustomDimension builds its biome provider lazily. It hands the provider
 * to a ChunkProviderModded, whose biome layer chain picks one of the array's biomes per area.
 */
package melmezo.theamethystworld.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import melmezo.theamethystworld.TheamethystworldModElements;

@TheamethystworldModElements.ModElement.Tag
public class AmethystWorldDimension extends TheamethystworldModElements.ModElement {
	/**
	 * Forge fills this holder from the registry entry created in registerDimension, so it stays
	 * null until registration has happened.
	 */
	@ObjectHolder("theamethystworld:amethyst_world")
	public static final ModDimension dimension = null;
	/**
	 * Cached after RegisterDimensionsEvent and overwritten every time that event fires.
	 */
	public static DimensionType type = null;
	/**
	 * Shared static state: it is null until init runs, and BiomeProviderCustom and
	 * BiomeLayerCustom both dereference it.
	 */
	private static Biome[] dimensionBiomes;
	public AmethystWorldDimension(TheamethystworldModElements instance) {
		super(instance, 59);
		MinecraftForge.EVENT_BUS.register(this);
		// Listeners are registered on both buses because the ModDimension registry event arrives
		// on the mod bus and RegisterDimensionsEvent on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("amethyst_world"));
	}
	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type exists under this name, so a repeated event does not
		// register a duplicate.
		if (DimensionType.func_193417_a(new ResourceLocation("theamethystworld:amethyst_world")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("theamethystworld:amethyst_world"), this.dimension, null, true);
		}
		// The lookup runs after the conditional, so `type` is set whether the registration just
		// happened or already existed.
		type = DimensionType.func_193417_a(new ResourceLocation("theamethystworld:amethyst_world"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Array order matters: BiomeLayerCustom picks by index, and each entry is equally likely
		// for a given random draw.
		dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("theamethystworld:amethystbiome")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("theamethystworld:thefrozenforestbiome"))};
	}
	public static class CustomModDimension extends ModDimension {
		public BiFunction<World, DimensionType,? extends Dimension> getFactory() {
			// A new CustomDimension is created on each factory call, so per-dimension state such
			// as the cached provider is never shared between worlds.
			return (world, type) -> new CustomDimension(world, type);
		}

	}
	public static class CustomDimension extends Dimension {
		/**
		 * Created on first use in func_186060_c and reused afterwards, so the biome layer is built
		 * only once per dimension instance.
		 */
		private BiomeProviderCustom biomeProviderCustom = null;
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0);
			field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float cangle, float ticks) {
			return new Vec3d(0.756862745098, 0.8, 0.8);
		}

		public boolean func_76569_d() {
			return false;
		}

		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return true;
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			if(this.biomeProviderCustom == null){
				this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			// A fresh generator is returned on every call, but each one shares the cached biome
			// provider.
			return new ChunkProviderModded(this.field_76579_a, this.biomeProviderCustom);
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			// Sleeping is allowed at every position, regardless of player or block.
			return IForgeDimension.SleepResult.ALLOW;
		}

		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			// Returns null for every chunk, as does the overload below.
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// The world time is divided into 24000-tick units and shifted back by a quarter before
			// the helper transforms it.
			double timeOfDay = MathHelper.func_181162_h(worldTime / 24000.0 - 0.25);
			double ease = 0.5 - Math.cos(timeOfDay * Math.PI) / 2;
			// The result blends the linear value t with a cosine ease, weighted 2:1. For example,
			// t=0 gives 0, t=0.5 gives (1+0.5)/3=0.5, and t=1 gives (2+1)/3=1.
			return (float)(timeOfDay * 2 + ease) / 3;
		}

	}
	public static class ChunkProviderModded extends OverworldChunkGenerator {
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// An anonymous settings subclass overrides two block-state getters, so this generator
			// uses those blocks instead of the defaults.
			super(world, provider, new OverworldGenSettings() {
				public BlockState func_205532_l() {
					return Blocks.field_150348_b.func_176223_P();
				}

				public BlockState func_205533_m() {
					return Blocks.field_150432_aD.func_176223_P();
				}
			});
			field_222558_e.func_202423_a(5349);
		}

		/**
		 * The body is empty, so the inherited behaviour of this call is replaced by nothing for
		 * this dimension.
		 */
		@Override
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}

	}
	public static class BiomeLayerCustom implements IC0Transformer {
		public int func_202726_a(INoiseRandom context, int value) {
			// The array length is passed to the context, and the returned value is used as an
			// index, so it must fall within the array's bounds. The chosen Biome is then mapped
			// through Registry.field_212624_m to the int that the layer stores.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}
	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;
		
		// Whether the biomes have been patched already
		private static boolean biomesPatched = false;

		public BiomeProviderCustom(World world) {
			// Wrapping the array in a HashSet removes duplicate entries before the set is handed
			// to the superclass.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			
			// Layer that picks a random biome of this dimension per area
			genBiomes = getBiomeLayer(world.func_72905_C());
			
			// The flag is static, so the carvers are added only by the first provider constructed
			// in this JVM. Later providers and dimensions skip this step, which keeps biomes from
			// getting the same carver twice.
			if (!biomesPatched) {

				// Add a cave carver to each biome of this dimension, only once
				for(Biome biome : field_226837_c_) {
					// Each anonymous carver captures the current loop biome, so its carvable set
					// uses that biome's own surface blocks.
					biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(
						new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								// Carvable blocks: stone plus the biome's top and filler surface blocks
								this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						},
						new ProbabilityConfig(0.14285715F)));
				}

				biomesPatched = true;
			}
		}

		// Looks up the biome at x and z in the layer; y is ignored
		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every stage gets a context with the same world seed but a distinct salt, so each
			// stage draws different randomness from the others.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = salt -> new LazyAreaLayerContext(25, seed, salt);
			IAreaFactory<LazyArea> biomes = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1));
			// The custom transformer replaces each island-layer value with one of this dimension's
			// biome ids.
			biomes = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200), biomes);
			// The six zoom passes that follow scale the biome areas up, and each pass uses its own
			// salt from 1000 to 1005.
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000), biomes);
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001), biomes);
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002), biomes);
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003), biomes);
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004), biomes);
			biomes = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005), biomes);

			// The final factory is wrapped in a Layer, and func_225526_b_ queries that layer with
			// x and z.
			return new Layer(biomes);
		}

	}
}
