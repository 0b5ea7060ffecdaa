// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

import standin.Console;

public class Player extends LivingEntity {
	public AbstractContainerMenu containerMenu;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void displayClientMessage(Component message, boolean overlay) {
		Console.print("chat: " + message.getString());
	}

	public void closeContainer() {
		// Null here; the game falls back to the player's inventory menu.
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
