// Stand-in for Minecraft's LootTable: reads a block's table from data/<namespace>/loot_tables/blocks/<path>.json (pools, rolls, entries of type item; nothing more of the format).
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	/** One item entry of each pool per roll, picked at random among the pool's item entries. */
	public static List<ItemStack> blockDrops(ResourceLocation block, LootContext.Builder builder) {
		if (block == null)
			return Collections.emptyList();
		String path = "data/" + block.func_110624_b() + "/loot_tables/blocks/" + block.func_110623_a() + ".json";
		InputStream in = LootTable.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return Collections.emptyList();
		Random random = builder.func_216018_a().func_201674_k();
		List<ItemStack> drops = new ArrayList<>();
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject table = new JsonParser().parse(reader).getAsJsonObject();
			for (JsonElement poolElement : table.has("pools") ? table.getAsJsonArray("pools") : new JsonArray()) {
				JsonObject pool = poolElement.getAsJsonObject();
				List<Item> items = new ArrayList<>();
				// Weights, conditions and functions are ignored and non-item entries dropped,
				// whereas Minecraft weighs entries, tests conditions and applies functions.
				for (JsonElement entry : pool.getAsJsonArray("entries"))
					if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
						Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()));
						if (item != null)
							items.add(item);
					}
				// Rolls must be a plain number here; Minecraft also takes a range object.
				int rolls = pool.has("rolls") ? pool.get("rolls").getAsInt() : 1;
				for (int i = 0; i < rolls && !items.isEmpty(); i++)
					drops.add(new ItemStack(items.get(random.nextInt(items.size())), 1));
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException("Couldn't read loot table " + path, e);
		}
		return drops;
	}
}
