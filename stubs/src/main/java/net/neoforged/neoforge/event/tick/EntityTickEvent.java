// Stand-in for NeoForge's EntityTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.event.EntityEvent;

/**
 * Not an event here, unlike NeoForge's.
 */
public class EntityTickEvent {
	public static class Pre extends EntityEvent {
		public Pre(Entity entity) {
			super(entity);
		}
	}
}
