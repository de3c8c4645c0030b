// Stand-in for Minecraft's EnumProperty: values named by their lower-case constant names.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> type;
	private final List<T> values;

	protected EnumProperty(String name, Class<T> type, Collection<T> values) {
		this.name = name;
		this.type = type;
		this.values = new ArrayList<>(values);
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> type) {
		return new EnumProperty<>(name, type, Arrays.asList(type.getEnumConstants()));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public Class<T> func_177699_b() {
		return type;
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		for (T t : values)
			if (func_177702_a(t).equals(value))
				return Optional.of(t);
		return Optional.empty();
	}

	@Override
	public String func_177702_a(T value) {
		// Uses the lower-cased constant name; Minecraft uses the value's own serialized name.
		return value.name().toLowerCase(Locale.ROOT);
	}
}
