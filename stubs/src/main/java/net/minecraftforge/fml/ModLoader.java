// Stand-in for Forge's ModLoader: finds each mod (a classpath root with META-INF/mods.toml), constructs its @Mod class, sends the registry events and fills the @ObjectHolder fields, then the setup events.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static boolean loaded;

	/** Loads every mod on the classpath, once per JVM, as a single-player game does (client setup too). */
	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		try {
			// The vanilla content the mod names is registered first, under minecraft:.
			Class.forName(Blocks.class.getName());
			Class.forName(Items.class.getName());
			Class.forName(EntityType.class.getName());
			Class.forName(SoundEvents.class.getName());
			Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			for (URL toml : Collections.list(tomls))
				load(toml.toURI());
		} catch (Exception e) {
			throw new RuntimeException("Mod loading failed", e);
		}
	}

	private static void load(URI toml) throws Exception {
		Path root;
		if (toml.getScheme().equals("jar")) {
			FileSystem fs = FileSystems.newFileSystem(toml, Collections.emptyMap());
			root = fs.getPath("/");
		} else
			root = Paths.get(toml).getParent().getParent();
		ModFile file = new ModFile(root);
		ModFileScanData scan = file.getScanResult();
		Type modType = Type.getType(Mod.class);
		List<ModFileScanData.AnnotationData> holders = new ArrayList<>();
		ModFileScanData.AnnotationData mod = null;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().equals(modType))
				mod = data;
			// Class-level @ObjectHolder is not read; Forge takes its value as the namespace for
			// the class's public static fields.
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && data.getTargetType() == ElementType.FIELD)
				holders.add(data);
		}
		if (mod == null)
			return;
		String modId = (String) mod.getAnnotationData().get("value");
		ModList.get().add(modId, new ModFileInfo(file));
		// One bus serves every mod here; Forge gives each mod its own.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Forge takes the namespace of bare names from the active mod in its loading context
		// instead.
		ResourceLocation.defaultNamespace = modId;
		try {
			Class.forName(mod.getClassType().getClassName()).getConstructor().newInstance();
			for (IForgeRegistry<?> registry : ForgeRegistries.inLoadOrder()) {
				Class<?> type = ((ForgeRegistry<?>) registry).getRegistrySuperType();
				bus.post(new RegistryEvent.Register<>(type, registry));
				fillHolders(holders, type, registry);
			}
		} finally {
			ResourceLocation.defaultNamespace = "minecraft";
		}
		// Setup follows this mod's registry events at once, on this thread; Forge fires every
		// mod's registry events before any setup event.
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new ModelRegistryEvent());
	}

	/** Fills the static @ObjectHolder fields whose type this registry holds, as Forge does, final or not. */
	private static void fillHolders(List<ModFileScanData.AnnotationData> holders, Class<?> type, IForgeRegistry<?> registry) throws Exception {
		Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
		Field unsafeField = unsafeType.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Method base = unsafeType.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeType.getMethod("staticFieldOffset", Field.class);
		Method put = unsafeType.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		for (ModFileScanData.AnnotationData holder : holders) {
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			if (!type.isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation((String) holder.getAnnotationData().get("value")));
			put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
		}
	}
}
