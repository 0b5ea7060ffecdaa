// Stand-in for the game's registries: blocks, items and the built-in sounds, each found by its key.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	public static final Registry<Block> BLOCK = new Registry<>(id -> null);
	public static final Registry<Item> ITEM = new Registry<>(id -> null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(SoundEvent::new);

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<T>(id -> null));
	}
}
