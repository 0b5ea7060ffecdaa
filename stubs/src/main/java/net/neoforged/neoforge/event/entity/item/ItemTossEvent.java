// Stand-in for NeoForge's ItemTossEvent; Forge's is its parent, so one post reaches both.
package net.neoforged.neoforge.event.entity.item;

import net.minecraft.world.entity.player.Player;

public class ItemTossEvent extends net.minecraftforge.event.entity.item.ItemTossEvent {
	public ItemTossEvent(Player player) {
		super(player);
	}
}
