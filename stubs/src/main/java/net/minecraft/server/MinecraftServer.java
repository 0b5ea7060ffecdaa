// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public abstract class MinecraftServer {
	public abstract ServerLevel overworld();
}
