// Stand-in for Minecraft's DimensionType: a named, numbered kind of world and the factory of its Dimension.
package net.minecraft.world.dimension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), 0, OverworldDimension::new);
	public static final DimensionType field_223228_b_ = register(new ResourceLocation("the_nether"), -1, EmptyDimension::new);
	public static final DimensionType field_223229_c_ = register(new ResourceLocation("the_end"), 1, EmptyDimension::new);
	private final ResourceLocation name;
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	private DimensionType(ResourceLocation name, int id, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.name = name;
		this.id = id;
		this.factory = factory;
	}

	public static DimensionType register(ResourceLocation name, int id, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		DimensionType type = new DimensionType(name, id, factory);
		BY_NAME.put(name, type);
		return type;
	}

	public int func_186068_a() {
		return id;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	public static ResourceLocation func_212678_a(DimensionType type) {
		return type.name;
	}

	public static Collection<DimensionType> func_212681_b() {
		return new ArrayList<>(BY_NAME.values());
	}

	@Override
	public String toString() {
		return name.toString();
	}

	/** The nether and the end of the stand-in: worlds with nothing in them. */
	private static class EmptyDimension extends Dimension {
		EmptyDimension(World world, DimensionType type) {
			super(world, type, 0);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// Callers get null rather than a generator, so these worlds get no terrain, unlike
			// Minecraft's nether and end.
			return null;
		}
	}
}
