// Stand-in for NeoForge's PlayerContainerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.event.EntityEvent;

/**
 * Only a holder here; NeoForge's is itself an event.
 */
public class PlayerContainerEvent {
	public static class Open extends EntityEvent {
		private final AbstractContainerMenu container;

		public Open(Player player, AbstractContainerMenu container) {
			super(player);
			this.container = container;
		}

		public AbstractContainerMenu getContainer() {
			return container;
		}
	}
}
