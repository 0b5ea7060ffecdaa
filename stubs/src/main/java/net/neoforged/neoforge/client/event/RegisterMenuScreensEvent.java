// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
	/**
	 * This field is not in NeoForge; registrations are kept here for Console to read.
	 */
	public final Map<MenuType<?>, ScreenConstructor<?>> screens = new HashMap<>();

	public <M extends AbstractContainerMenu> void register(MenuType<? extends M> menuType, ScreenConstructor<M> constructor) {
		screens.put(menuType, constructor);
	}

	public interface ScreenConstructor<M extends AbstractContainerMenu> {
		Screen create(M menu, Component title);
	}
}
