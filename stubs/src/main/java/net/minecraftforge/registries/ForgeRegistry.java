// Stand-in for Forge's ForgeRegistry: names and numeric ids in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Class<?> type;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public ForgeRegistry(String name, Class<?> type) {
		this.name = new ResourceLocation(name);
		this.type = type;
	}

	/** The type of value this registry holds, which decides the register event it gets. */
	public Class<?> getRegistrySuperType() {
		return type;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		if (byName.containsKey(key))
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + byName.get(key) + " and " + value);
		byName.put(key, value);
		ids.put(value, byId.size());
		byId.add(value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// Missing names give null here; Forge gives the registry's default value, such as air for
		// blocks and items, where one is set.
		return byName.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return value == null || !ids.containsKey(value) ? null : value.getRegistryName();
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	@Override
	public int getID(V value) {
		Integer id = value == null ? null : ids.get(value);
		return id == null ? -1 : id;
	}

	@Override
	public V getValue(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
