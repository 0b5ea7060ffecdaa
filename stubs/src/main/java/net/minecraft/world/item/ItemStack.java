// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	public static final ItemStack f_41583_ = EMPTY;
}
