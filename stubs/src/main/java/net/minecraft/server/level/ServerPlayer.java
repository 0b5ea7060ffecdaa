// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import standin.Console;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void openMenu(MenuProvider provider) {
		// Ids here never wrap; the game cycles 1 to 100.
		containerMenu = provider.createMenu(++containerCounter, this);
		Console.openScreen(this, containerMenu);
	}
}
