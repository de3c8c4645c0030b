/*
 * Builds the mod's element list when constructed. It fills the static sound map and scans the mod
 * file's annotation data for classes tagged ModElement.Tag whose direct superclass is ModElement.
 * Each match is built through its public constructor that takes this instance, then the elements
 * are sorted by sortid and initElements is called on each. Elements add suppliers to the public
 * lists, which TheamethystworldMod reads on the registry events, so the sort also sets the
 * registration order.
 */
package melmezo.theamethystworld;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in the mod's scan data, constructs it with this instance
 * and sorts the elements by sort id. Each element then adds its suppliers to the lists below.
 */
public class TheamethystworldModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and keyed by ResourceLocation, so constructing this class again replaces the three
	 * entries instead of adding more.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public TheamethystworldModElements() {
		sounds.put(new ResourceLocation("theamethystworld", "ice_golem_ambient"), new SoundEvent(new ResourceLocation("theamethystworld", "ice_golem_ambient")));
		sounds.put(new ResourceLocation("theamethystworld", "ice_golem_hurt"), new SoundEvent(new ResourceLocation("theamethystworld", "ice_golem_hurt")));
		sounds.put(new ResourceLocation("theamethystworld", "ice_golem_death"), new SoundEvent(new ResourceLocation("theamethystworld", "ice_golem_death")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("theamethystworld").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only a direct subclass passes; a tagged class that extends another element
					// subclass is skipped.
					if (clazz.getSuperclass() == TheamethystworldModElements.ModElement.class)
						elements.add((TheamethystworldModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure ends the scan at that point; elements built so far are kept, and sorting
			// and initElements still run.
			e.printStackTrace();
		}
		// Collections.sort is stable, so elements with equal sortid keep the order in which the
		// annotation set was iterated.
		Collections.sort(elements);
		elements.forEach(TheamethystworldModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each SoundEvent gets its map key as its registry name before it is registered; the
		// HashMap gives no set order.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final TheamethystworldModElements elements;
		protected final int sortid;
		public ModElement(TheamethystworldModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: the altar (2) against the sapling (34) gives 2 - 34 = -32, so
			// the altar comes first.
			return this.sortid - other.sortid;
		}
	}
}
