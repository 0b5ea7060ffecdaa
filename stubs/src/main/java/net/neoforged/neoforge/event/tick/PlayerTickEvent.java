// Stand-in for NeoForge's PlayerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.EntityEvent;

/**
 * Not an event here, unlike NeoForge's.
 */
public class PlayerTickEvent {
	public static class Post extends EntityEvent {
		public Post(Player player) {
			super(player);
		}
	}
}
