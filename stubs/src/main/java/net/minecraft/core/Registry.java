// Stand-in for the game's registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byName = new HashMap<>();
	private final Map<T, ResourceLocation> names = new IdentityHashMap<>();
	private final Function<ResourceLocation, T> missing;

	public Registry(Function<ResourceLocation, T> missing) {
		this.missing = missing;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		// A repeated id overwrites here; the game throws on duplicate keys.
		byName.put(id, value);
		names.put(value, id);
		return value;
	}

	public T getValue(ResourceLocation id) {
		return byName.containsKey(id) ? byName.get(id) : missing.apply(id);
	}

	public ResourceLocation getKey(T value) {
		return names.get(value);
	}
}
