// Stand-in for Minecraft's Registry: the vanilla biome registry shares Forge's biome ids.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> {
	public static final Registry<Biome> field_212624_m = new Registry<>(ForgeRegistries.BIOMES);
	private final IForgeRegistry<T> registry;

	private Registry(IForgeRegistry<T> registry) {
		this.registry = registry;
	}

	/** The value's numeric id, -1 when it is not registered. */
	public int func_148757_b(T value) {
		return registry.getID(value);
	}

	/** The value with that numeric id, null when none. */
	public T func_148754_a(int id) {
		return registry.getValue(id);
	}
}
