/*
 * Client screen for the void settings menu. init adds two text boxes and a Reset button, and
 * pressing Reset sends SetvoidsettingsButtonMessage 0 to the server. updateMenuState writes values
 * the server pushes into the box they name.
 */
package net.mcreator.novoiddeaths.client.gui;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModScreens;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables.SetvoidsettingsButtonMessage;
import net.mcreator.novoiddeaths.world.inventory.SetvoidsettingsMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public class SetvoidsettingsScreen extends Screen implements NoMoreVoidDeathsModScreens.ScreenAccessor {
	EditBox voidheight;
	EditBox voidlaunchheight;

	public SetvoidsettingsScreen(SetvoidsettingsMenu container, Component text) {
		super(text);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Only element type 0 with a String state is applied, and unknown names are ignored. The
		// boxes are null until init runs, so updates must arrive after it.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("voidheight"))
				voidheight.setValue(stringState);
			else if (name.equals("voidlaunchheight"))
				voidlaunchheight.setValue(stringState);
		}
	}

	@Override
	public void init() {
		super.init();
		voidheight = addRenderableWidget(new EditBox(Component.literal("Void height")));
		voidlaunchheight = addRenderableWidget(new EditBox(Component.literal("Void launch height")));
		addRenderableWidget(Button.builder(Component.literal("Reset"), e -> PacketDistributor.sendToServer(new SetvoidsettingsButtonMessage(0))).build());
	}
}
