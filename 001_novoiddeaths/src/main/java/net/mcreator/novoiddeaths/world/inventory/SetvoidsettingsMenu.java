/*
 * Menu behind the void settings screen, holding the state map used by MenuAccessor updates. A
 * static listener runs SetvoidsettingsThisGUIIsOpenedProcedure with the player's level and the
 * player whenever a player opens this menu.
 */
package net.mcreator.novoiddeaths.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModMenus;
import net.mcreator.novoiddeaths.procedures.SetvoidsettingsThisGUIIsOpenedProcedure;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

@EventBusSubscriber
public class SetvoidsettingsMenu extends AbstractContainerMenu implements NoMoreVoidDeathsModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();

	public SetvoidsettingsMenu(int id) {
		// SETVOIDSETTINGS.get() needs the menu register to have fired, so this menu cannot be
		// built before registration.
		super(NoMoreVoidDeathsModMenus.SETVOIDSETTINGS.get(), id);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@SubscribeEvent
	public static void onContainerOpened(PlayerContainerEvent.Open event) {
		if (event.getContainer() instanceof SetvoidsettingsMenu)
			SetvoidsettingsThisGUIIsOpenedProcedure.execute(event.getEntity().level(), event.getEntity());
	}
}
