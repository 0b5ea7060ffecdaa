// Stand-in for the game's ServerPlayer: the one player, on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}
}
