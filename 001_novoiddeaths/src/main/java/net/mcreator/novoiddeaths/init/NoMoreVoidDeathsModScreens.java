/*
 * Binds the SETVOIDSETTINGS menu type to SetvoidsettingsScreen on the client side only, so opening
 * that menu builds the screen through its constructor.
 */
package net.mcreator.novoiddeaths.init;

import net.mcreator.novoiddeaths.client.gui.SetvoidsettingsScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NoMoreVoidDeathsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(NoMoreVoidDeathsModMenus.SETVOIDSETTINGS.get(), SetvoidsettingsScreen::new);
	}

	/**
	 * Contract for handing a menu screen an element's type code, its name and its new state
	 * object.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
