// Stand-in for Minecraft's TemplateManager: reads data/<namespace>/structures/<path>.nbt from the classpath; a missing one gives an empty template.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation id) {
		return templates.computeIfAbsent(id, key -> {
			Template template = new Template();
			String path = "data/" + key.func_110624_b() + "/structures/" + key.func_110623_a() + ".nbt";
			// Only the classpath is searched, where Minecraft also checks the world's generated
			// structures and data packs.
			try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path)) {
				if (in != null)
					template.func_186256_b(CompressedStreamTools.func_74796_a(in));
			} catch (IOException e) {
				throw new RuntimeException("Couldn't load structure " + key, e);
			}
			return template;
		});
	}
}
