// Stand-in for the game's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";

	public EditBox(Component message) {
		super(message);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		// Unlike the game, there's no max-length cut or filter.
		this.value = value;
	}
}
