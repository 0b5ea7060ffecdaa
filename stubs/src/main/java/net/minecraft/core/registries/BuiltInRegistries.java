// Stand-in for the game's registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	/**
	 * Unknown ids give null here; the game's block registry falls back to air.
	 */
	public static final Registry<Block> BLOCK = new Registry<>(id -> null);
	public static final Registry<Item> ITEM = new Registry<>(id -> null);
	public static final Registry<MenuType<?>> MENU = new Registry<>(id -> null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(SoundEvent::new);
}
