// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

import standin.Console;

public class ServerLevel extends Level {
	public ServerLevel(ResourceKey<Level> dimension, GameRules gameRules) {
		super(dimension, gameRules);
	}

	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public MinecraftServer getServer() {
		return Console.server();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Console.print(String.format("particles %s x%d at %.2f %.2f %.2f", type.name(), count, x, y, z));
		// Only prints, and returns the count asked for, where the game returns how many players
		// got the particles.
		return count;
	}

	public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(type, x, y, z, count, dx, dy, dz, speed);
	}
}
