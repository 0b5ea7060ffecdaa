// Stand-in for the game's ItemStack: only the empty stack is used.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	public static final ItemStack f_41583_ = EMPTY;
}
