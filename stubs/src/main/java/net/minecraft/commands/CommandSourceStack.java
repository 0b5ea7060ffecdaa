// Stand-in for the game's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity getEntity) {
	public ServerLevel getLevel() {
		// Fails without an entity, unlike the game.
		return (ServerLevel) getEntity.level();
	}
}
